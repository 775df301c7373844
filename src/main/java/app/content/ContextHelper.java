package app.content;

import android.content.Context;

public final class ContextHelper {
    public static Object getSystemService(Context context, Class<?> cls) {
        return context.getSystemService(cls);
    }
}
