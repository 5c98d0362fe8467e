package app.status;

import app.driver.core.RequestBuilder;

/**
 * One order status change in flight: the session's hang guard that holds it (owner), the status
 * asked for, and when it was sent and answered.
 */
public final class StatusChangeRequest {
    public final RequestBuilder owner;
    public final Object status;
    public final long startedAt;
    public long finishedAt;

    public StatusChangeRequest(RequestBuilder owner, Object status, long startedAt) {
        this.owner = owner;
        this.status = status;
        this.startedAt = startedAt;
    }

    @Override
    public String toString() {
        return "StatusChangeRequest{status=" + status + ", startedAt=" + startedAt + ", finishedAt=" + finishedAt + "}";
    }
}
