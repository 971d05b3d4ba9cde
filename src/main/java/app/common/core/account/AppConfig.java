package app.common.core.account;

import io.dramerio.stable.api.entities.config.APPConfig;

/**
 * The app configuration that the launcher loads from the backend at start.
 */
public final class AppConfig {

    private static APPConfig config;

    private AppConfig() {
    }

    public static APPConfig get() {
        return config;
    }

    public static APPConfig getInstance() {
        return get();
    }

    public static void set(APPConfig appConfig) {
        config = appConfig;
    }
}
