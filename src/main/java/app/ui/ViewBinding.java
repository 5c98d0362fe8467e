package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.stream.EventStream;
import io.reactivex.rxjava3.subjects.PublishSubject;
import state.StateView;

/**
 * Binding of a list of a screen state: the items it shows, the items tapped, the items the user
 * asks to delete, and the requests for more items.
 */
public class ViewBinding extends StateView {
    public List items = new ArrayList();
    public final PublishSubject<Object> clicked = PublishSubject.create();
    public final PublishSubject<Object> deleted = PublishSubject.create();
    public final PublishSubject<Object> moreWanted = PublishSubject.create();
    public final EventStream itemClicks = EventStream.wrap(clicked);
    public final EventStream deleteRequests = EventStream.wrap(deleted);
    public final EventStream loadMore = EventStream.wrap(moreWanted);

    public ViewBinding(Object owner, Function extractor) {
        super(owner, extractor);
    }

    /**
     * Bound to a list view that takes taps by row, each row tapped gives its item (clicked), each swiped away its item
     * (deleted), and its last row shown asks for more (moreWanted).
     */
    @Override
    public void bind(Object screenView) {
        super.bind(screenView);
        if (view instanceof app.driver.actions.LadderView) {
            ((app.driver.actions.LadderView) view).setItemClicks(clicked::onNext);
            ((app.driver.actions.LadderView) view).setItemSwipes(deleted::onNext);
            ((app.driver.actions.LadderView) view).setEndReached(() -> moreWanted.onNext(items));
        }
    }

    public void setItems(List items) {
        this.items = items;
        setValue(items);
    }
}
