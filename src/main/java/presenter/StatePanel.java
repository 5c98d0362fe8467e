package presenter;

import app.lifetime.LifetimeScope;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * A presenter whose state is held in properties bound to its view. It lives in a scope, and
 * viewFactory makes its view. While a view is attached each property change is written into it.
 */
public abstract class StatePanel implements Component {
    public final LifetimeScope scope;
    public final Function viewFactory;
    final List<Property> properties = new ArrayList<>();
    public Object view;

    public StatePanel(LifetimeScope scope, Function viewFactory) {
        this.scope = scope;
        this.viewFactory = viewFactory;
    }

    /** A new property of this presenter, null at first, written into the view by binder. */
    public final Property bind(BiConsumer binder) {
        return new Property(this, null, binder);
    }

    @Override
    public void attach(Object view) {
        onAttach(view);
    }

    @Override
    public void detach(Object view) {
        onDetach(view);
    }

    /** Takes the view and writes every property into it. */
    public void onAttach(Object view) {
        this.view = view;
        for (Property property : new ArrayList<>(properties)) {
            property.push(view);
        }
    }

    public void onDetach(Object view) {
        this.view = null;
    }
}
