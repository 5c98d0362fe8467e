// Stand-in for events.Event (RxJava's Disposable under a short name): a subscription that can be ended.
package events;

public interface Event {
    void dispose();
}
