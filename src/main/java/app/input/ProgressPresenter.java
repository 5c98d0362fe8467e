/*
 * Dialog presenter that posts a progress request into its timer property, bound through an
 * EventBinder.
 */
package app.input;

import app.binding.EventBinder;

import java.util.function.Function;
import presenter.Property;
import app.lifetime.LifetimeScope;
import tasks.Binder;

import java.util.function.Supplier;

public final class ProgressPresenter extends DialogPresenter {
    public final Property timer;

    public ProgressPresenter(
            final LifetimeScope scope,
            final Function view,
            final Binder binder
    ) {
        super(scope, view, binder);
        this.timer = this.bind(new EventBinder(this, 6));
    }

    /**
     * The message is read from the supplier at once, and its hashCode serves as the id, so equal
     * messages share an id; e.g. two posts of the same string give the same id. A null message
     * throws on hashCode.
     */
    public final void post(Supplier message, boolean disposable, long delayMillis) {
        final String name = (String) message.get();
        final ProgressRequest params = new ProgressRequest(
                name,
                name.hashCode(),
                disposable,
                delayMillis
        );

        this.timer.setValue(params);
    }
}
