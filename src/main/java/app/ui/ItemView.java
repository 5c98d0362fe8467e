package app.ui;

import java.util.function.Function;

import app.stream.EventStream;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Binding of a list of a screen state that also tells when it is scrolled to its end.
 */
public class ItemView extends ViewBinding {
    public final PublishSubject<Object> ended = PublishSubject.create();
    public final EventStream endReached = EventStream.wrap(ended);

    /** The list's handlers of tapped items and of requests for more, and who is told when they change. */
    public Object itemHandler;
    public Object pageHandler;
    public Object observer;

    public ItemView(Object owner, Function extractor) {
        super(owner, extractor);
    }

    /** Bound to a list view, its last row shown asks for more, as the parent's does, and tells that the list is scrolled to its end. */
    @Override
    public void bind(Object screenView) {
        super.bind(screenView);
        if (view instanceof app.driver.actions.LadderView) {
            ((app.driver.actions.LadderView) view).setEndReached(() -> {
                moreWanted.onNext(items);
                ended.onNext(this);
            });
        }
    }
}
