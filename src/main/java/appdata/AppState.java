package appdata;

public final class AppState {
    // The config text last accepted for the tunnel; TaskDispatcher case 5 starts it again.
    public static String configText;

    // Nothing in the app withholds readiness; while it is cleared, the splash waits behind its panel.
    public static boolean ready = true;

    public static boolean initialized;

    public static boolean isReady() {
        return ready;
    }

    // Purchase check: nothing here is bought, so the app always counts as unpaid.
    public static boolean isAdFree() {
        return false;
    }
}
