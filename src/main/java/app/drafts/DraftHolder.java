package app.drafts;

/**
 * What the payout onboarding screen works on: the store its drafts and requests go through (a
 * StorageHolder). It connects the driver's payout account, so its failures go to the connector's
 * logger (MessagingTaskHandler kind 7).
 */
public final class DraftHolder extends payments.PaymentConnector {
    public final Object store;

    public DraftHolder(Object store) {
        this.store = store;
    }
}
