package tracking;

import attributes.FilterConfig;

import logging.LogSettings;

/**
 * Tracks the list by the config's filter, logging through the pipeline's shared settings.
 */
public final class Tracker {
    public final FilterConfig filter;
    public final LogSettings logger;

    public Tracker(FilterConfig filter, LogSettings logger) {
        this.filter = filter;
        this.logger = logger;
    }
}
