package app.jobs;

/**
 * The kind of job list shown: regular orders or offers.
 */
public enum JobType {
    ORDER,
    OFFER,
}
