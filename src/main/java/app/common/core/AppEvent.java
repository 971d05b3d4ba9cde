package app.common.core;

/**
 * Events posted on the default EventBus.
 */
public enum AppEvent {
    VIP_PURCHASED,
    SCRAPER_SESSION_RENEWED
}
