/*
 * Pairs a request status with two boxed Long ids. Either id may be null, since the constructor
 * checks neither one.
 */
package app.commands;

import payments.RequestStatus;

public final class TimedRequest {
    public final Long fromId;
    public final Long toId;
    public final RequestStatus status;

    public TimedRequest(Long fromId, Long toId, RequestStatus status) {
        this.fromId = fromId;
        this.toId = toId;
        this.status = status;
    }
}
