// Stand-in for AndroidX ContextCompat.getColor.
package G;

import android.content.Context;

public final class ContextHelper {
    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
