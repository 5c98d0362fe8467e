/*
 * Forwarding presenter that registers one IndexedCallback as the observer of an ObservableView
 * while attached and exposes its own event list through events().
 */
package app.input;

import callbacks.IndexedCallback;
import events.OrderList;
import presenter.EventSource;
import scopes.AppScope;
import views.ObservableView;

import java.util.function.Function;

public abstract class ListeningPresenter extends ScopedPresenter implements EventSource {

    public final IndexedCallback listener;

    public final OrderList disposables;

    public ListeningPresenter(
            final AppScope scope,
            final Function viewProvider
    ) {
        super(scope, viewProvider);
        // Created once and handed to every view on attach, so the same callback object observes
        // each view in turn.
        this.listener = new IndexedCallback(this, 10);
        this.disposables = new OrderList();
    }

    @Override
    public final void attach(Object view) {
        ObservableView viewInAttachmentOrder = (ObservableView) view;
        super.attach(viewInAttachmentOrder);

        // Set after the base attach, and cleared before the base detach, so the observer is
        // present only while the view is attached.
        viewInAttachmentOrder.setObserver(this.listener);
    }

    @Override
    public final void detach(Object view) {
        ObservableView viewInAttachmentOrder = (ObservableView) view;

        viewInAttachmentOrder.setObserver(null);
        super.detach(viewInAttachmentOrder);
    }

    @Override
    public final OrderList events() {
        // Returns the same list on every call.
        return this.disposables;
    }
}
