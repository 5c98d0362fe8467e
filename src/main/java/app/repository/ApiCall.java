package app.repository;

import api.Api;

/**
 * One of the requests that refresh a stale stored value (kind 0 the first, 1 the second), sent
 * over the API's connection; the server tells the kind from the call itself.
 */
public final class ApiCall {
    public final Api api;
    public final int kind;

    public ApiCall(Api api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    /** Sends this call on each subscription; completes once the server has answered. */
    public io.reactivex.rxjava3.core.Completable send() {
        return io.reactivex.rxjava3.core.Completable.defer(() -> api.client.gateway.send(this).ignoreElement());
    }
}
