// Stand-in for the AndroidX browser Custom Tabs holder of binder flags; the connection reads flags only.
package a;

public final class CustomTabs {
    public static int flags;
}
