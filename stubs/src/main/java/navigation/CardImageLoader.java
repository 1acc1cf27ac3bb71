// Bridge: NavController.navigate(NavDirections) as the static navigation.CardImageLoader.navigate.
package navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

/** Static form of NavController.navigate(NavDirections). */
public final class CardImageLoader {

    private CardImageLoader() {
    }

    /** controller.navigate(directions). */
    public static void navigate(NavController controller, NavDirections directions) {
        controller.navigate(directions);
    }
}
