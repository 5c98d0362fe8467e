package app.rx.source;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The events of an app context's screens: what is pushed into it reaches the observers subscribed
 * at that time. The subject stand-in Bj.l over a publish subject.
 */
public final class EventBus extends Bj.l {

    public EventBus() {
        super(PublishSubject.create());
    }
}
