package app.jobs;

/**
 * The kind of job list shown: regular orders or offers.
 */
public enum JobType implements app.config.ListConfig, app.driver.ui3.UiState {
    ORDER,
    OFFER,
}
