// Stand-in for callbacks.ResultCallback (RxJava's SingleObserver under a short name): told of the subscription, then of one success or one error.
package callbacks;

import events.Event;

public interface ResultCallback {
    void onSubscribe(Event event);

    void onSuccess(Object result);

    void onError(Throwable error);
}
