package screens;

import common.RequestSender;

/**
 * The callback a request built for a sender carries; kind tells which answer of the sender it
 * stands for.
 */
public final class RequestCallback {
    public final RequestSender sender;
    public final int kind;

    public RequestCallback(RequestSender sender, int kind) {
        this.sender = sender;
        this.kind = kind;
    }
}
