/*
 * Hosts one dialog at a time for a DialogHostView and turns its callbacks into event streams. The
 * current DialogRequest lives in the dialogRequest property; showDialog dismisses any open request
 * before setting the new one. On attach the view receives two HostCallback handlers: kind 0
 * handles results, kind 1 handles visibility changes. Hides of a live request go through the
 * binder's queue, which the visibility handler advances.
 */
package app.input;

import presenter.Component;
import presenter.Property;
import presenter.StatePanel;

import app.binding.EventBinder;

import app.driver.dialog.DialogHostView;

import callbacks.IndexedCallback;
import app.dialogs.DialogRequest;
import subjects.OrderList;
import java.util.function.Function;
import logging.Logger2;
import app.lifetime.LifetimeScope;
import tasks.Binder;

public abstract class DialogHostPresenter extends StatePanel {
    public static final Logger2 LOG = Logger2.forClass(DialogHostPresenter.class);

    public final Binder binder;

    /**
     * Receives a VisibilityChange each time the view reports a dialog shown or hidden.
     */
    public final OrderList visibilityEvents = new OrderList();

    /**
     * Receives the non-null results of dialogs answered while their request was still current.
     */
    public final OrderList resultEvents = new OrderList();

    /** The events the chosen buttons of the answered dialogs supply (a result with none gives nothing). */
    public final io.reactivex.rxjava3.core.Observable<Object> events = io.reactivex.rxjava3.core.Observable.wrap(resultEvents)
            .filter(result -> ((results.DialogResult) result).value != null).map(result -> ((results.DialogResult) result).value);
    /**
     * The request currently shown; null when no dialog is open.
     */
    public final Property dialogRequest;

    public boolean attached;

    public DialogHostPresenter(
            final LifetimeScope scope,
            final Function view,
            final Binder binder
    ) {
        super(scope, view);
        this.dialogRequest = bind(new EventBinder((Component) this, 5));
        this.binder = binder;
    }

    @Override
    public final void attach(final Object view) {
        DialogHostView interactableView = (DialogHostView) view;
        super.attach(interactableView);
        this.attached = true;
        interactableView.onResult = new HostCallback(this, 0);
        interactableView.onVisibilityChanged = new HostCallback(this, 1);
    }

    @Override
    public final void detach(final Object view) {
        DialogHostView interactableView = (DialogHostView) view;
        // The visibility callback is dropped before hideDialog is called, so any visibility report
        // that hiding triggers cannot reach this presenter; the result callback is kept until
        // after the hide.
        interactableView.onVisibilityChanged = null;

        interactableView.hideDialog();

        interactableView.onResult = null;
        super.detach(interactableView);
        this.attached = false;
    }

    /**
     * Clears the current request in every case, even with no view attached.
     */
    public final void dismissDialog() {
        DialogHostView interactableView = (DialogHostView) this.view;
        final Property state = this.dialogRequest;
        final DialogRequest currentRequest = (DialogRequest) state.value;
        if (interactableView != null) {
            // While a request is open, a view callback is enqueued on the binder instead of hiding
            // at once, so it runs in turn with the steps that HostCallback advances on each
            // visibility change.
            if (currentRequest != null) {
                IndexedCallback hideCallback = new IndexedCallback(interactableView, 11);
                this.binder.enqueue(hideCallback);
            } else {
                interactableView.hideDialog();
            }
        }

        state.setValue(null);
    }

    /** Shows a dialog (a selection or a choice dialog) as the current request. */
    public final void show(final Object dialog) {
        showDialog(new DialogRequest(null, dialog));
    }

    public final void showDialog(final DialogRequest request) {
        this.attached = true;
        final Property state = this.dialogRequest;
        // Dismisses any open dialog first, so at most one request is ever held.
        if (state.value != null) {
            this.dismissDialog();
        }

        state.setValue(request);
    }
}
