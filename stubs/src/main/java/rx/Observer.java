// Stand-in for RxJava's SingleObserver under a short package: told of its subscription, then of a value or an error.
package rx;

import rxdisposables.Event;

public interface Observer {
    void onEvent(Event event);

    void onSuccess(Object value);

    void onError(Throwable error);
}
