package common;

import io.reactivex.rxjava3.core.SingleObserver;

import java.util.function.Function;

import reactive.Operation;
import requests.Request;

/**
 * Runs requests: each call hands its request to the transport the client was built with, when the
 * call's operation is subscribed.
 */
public class RequestClient {
    public final Function<Request, Object> transport;

    public RequestClient(Function<Request, Object> transport) {
        this.transport = transport;
    }

    public Call execute(Request request) {
        return new Call(request);
    }

    /** One request on its way. */
    public final class Call {
        public final Request request;

        Call(Request request) {
            this.request = request;
        }

        public Operation toOperation() {
            return new Operation() {
                @Override
                protected void subscribeActual(SingleObserver<? super Object> observer) {
                    io.reactivex.rxjava3.core.Single.fromCallable(() -> transport.apply(request)).subscribe(observer);
                }
            };
        }
    }
}
