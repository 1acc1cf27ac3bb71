package navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the ad prompt runs once the reading may open: navigate from the fragment along the given
 * directions.
 */
public final class NavigateAfterAdAction implements Function0<Unit> {
    public final Fragment fragment;
    public final NavDirections directions;

    public NavigateAfterAdAction(Fragment fragment, NavDirections directions) {
        this.fragment = fragment;
        this.directions = directions;
    }

    @Override
    public Unit invoke() {
        NavHostFragment.findNavController(fragment).navigate(directions);
        return Unit.INSTANCE;
    }
}
