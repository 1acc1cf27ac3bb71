// Bridge: Navigation's androidx.navigation.ActionOnlyNavDirections under the name
// navigation.NavigationAction. The real class is final, so this wraps one.
package navigation;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/** NavDirections for an action without arguments; hands on to ActionOnlyNavDirections. */
public final class NavigationAction implements NavDirections {
    private final ActionOnlyNavDirections directions;

    public NavigationAction(int actionId) {
        this.directions = new ActionOnlyNavDirections(actionId);
    }

    @Override
    public int getActionId() {
        return directions.getActionId();
    }

    @Override
    public Bundle getArguments() {
        return directions.getArguments();
    }
}
