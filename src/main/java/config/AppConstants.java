package config;

public final class AppConstants {
    public static int state = 0;
}
