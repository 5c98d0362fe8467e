/*
 * Base presenter that forwards any object into a relay property, whose binder wraps the content
 * provider given at construction.
 */
package app.input;

import presenter.Property;
import presenter.StatePanel;
import app.lifetime.LifetimeScope;

import app.binding.EventBinder;

import java.util.function.Function;

public abstract class ForwardingPresenter extends StatePanel {

    public final Property relay;

    public ForwardingPresenter(
            final LifetimeScope scope,
            final Function view,
            final Function contentProvider
    ) {
        super(scope, view);
        this.relay = bind(new EventBinder(contentProvider, 2));
    }

    /**
     * Each call replaces the relay's value; nothing here filters or queues objects.
     */
    public final void forward(final Object object) {
        this.relay.setValue(object);
    }
}
