/*
 * Base for dialog presenters whose view is a DismissibleView: attach installs an EventBinder
 * callback on the view, and detach routes through release, which clears that callback before the
 * base detach. Subclasses can override release to add their own teardown while keeping that order.
 */
package app.input;

import presenter.StatePanel;

import app.binding.EventBinder;

import subjects.OrderList;
import logging.Logger2;
import app.lifetime.LifetimeScope;
import tasks.Binder;
import views.DismissibleView;

import java.util.function.Function;

public abstract class DialogPresenter extends StatePanel {

    public static final Logger2 LOG = Logger2.forClass(DialogPresenter.class);

    public final Binder helper;

    public final OrderList disposables = new OrderList();
    /**
     * Taken from getClass, so it names the concrete subclass, not this class.
     */
    public final String hostName = getClass().getName();

    public DialogPresenter(
            final LifetimeScope scope,
            final Function view,
            final Binder helper
    ) {
        super(scope, view);
        this.helper = helper;
    }

    @Override
    public final void attach(Object view) {
        DismissibleView viewInBackgroundPriority = (DismissibleView) view;
        super.attach(viewInBackgroundPriority);

        viewInBackgroundPriority.setCallback(
                new EventBinder(this, 3)
        );
    }

    @Override
    public void detach(Object view) {
        DismissibleView viewInBackgroundPriority = (DismissibleView) view;
        release(viewInBackgroundPriority);
    }

    /**
     * Not final, unlike attach; detach always passes through it, so an override runs on every
     * detach.
     */
    public void release(final DismissibleView viewInNormalPriority) {
        viewInNormalPriority.setCallback(null);
        super.detach(viewInNormalPriority);
    }
}
