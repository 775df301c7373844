// Stand-in for AndroidX DrawerLayout: a FrameLayout whose children with a left/right layout_gravity are drawers, shown and hidden.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drawers start closed. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Closed drawers are GONE here, and opening or closing takes effect at once; AndroidX
        // DrawerLayout keeps closed drawers laid out at the edge and slides them in.
        if (side(child) != 0) child.setVisibility(GONE);
    }

    /** The drawer on the given side (START/END resolved by layout direction), or null. */
    public View findDrawerWithGravity(int gravity) {
        int want = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int s = side(child);
            if (s != 0 && s == want) return child;
        }
        return null;
    }

    public static boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /** Closes every drawer. */
    public void closeDrawers() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side(child) != 0) child.setVisibility(GONE);
        }
    }

    public void openDrawer(View drawer) {
        // There is no check that the view is a drawer; AndroidX throws IllegalArgumentException
        // for a view that is not a sliding drawer.
        drawer.setVisibility(VISIBLE);
    }

    public static String gravityToString(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) return "LEFT";
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) return "RIGHT";
        return Integer.toHexString(gravity);
    }

    /** Gravity.LEFT or Gravity.RIGHT for a drawer child, else 0. */
    private int side(View child) {
        int g = ((LayoutParams) child.getLayoutParams()).gravity;
        if (g == LayoutParams.UNSPECIFIED_GRAVITY) return 0;
        g = Gravity.getAbsoluteGravity(g, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return g == Gravity.LEFT || g == Gravity.RIGHT ? g : 0;
    }
}
