// Stand-in for AndroidX WindowInsetsControllerCompat: dark navigation-bar icons on the light bar.
package G1;

import android.view.WindowInsetsController;

public final class InsetsControllerHelper {
    public static void applyAppearance(WindowInsetsController controller) {
        int light = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        controller.setSystemBarsAppearance(light, light);
    }
}
