// Stand-in for eventsimpl.EmptyEvent (RxJava's EmptyDisposable under a short name): a subscription that is already ended.
package eventsimpl;

import events.Event;

public final class EmptyEvent implements Event {
    public static final EmptyEvent INSTANCE = new EmptyEvent();

    private EmptyEvent() {
    }

    @Override
    public void dispose() {
    }
}
