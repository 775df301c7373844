package config;

public final class AppConfig {
    public static int value;
}
