package app.common.core;

/**
 * A screen whose content can be (re)loaded by posting {@link Event#LOAD} on the default EventBus.
 */
public interface Loadable {
    enum Event {
        LOAD
    }
}
