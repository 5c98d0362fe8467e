package app.model;

/**
 * The unit system the driver's lists are shown in (the profile's measurement); it also sets the
 * clock the job rows write times with.
 */
public enum DisplayFilter {
    METRIC,
    IMPERIAL
}
