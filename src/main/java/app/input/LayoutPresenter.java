/*
 * Text-input presenter that adds one layout property, bound through a ViewBinder.
 */
package app.input;

import app.binding.ViewBinder;

import presenter.Property;
import app.lifetime.LifetimeScope;

import java.util.function.Function;

public abstract class LayoutPresenter extends TextInputBase {
    public final Property layout;

    public LayoutPresenter(final LifetimeScope stateMachine, final Function accessorFactory) {
        // Passes null as the base class's third argument.
        super(stateMachine, accessorFactory, null);
        this.layout = bind(new ViewBinder(14));
    }
}
