package widgets;

import android.view.View;

import app.input.ForwardingPresenter;
import app.lifetime.LifetimeScope;
import presenter.Property;
import ui.TextState;

import java.util.function.Function;

/**
 * A status text: forward shows the text; it can be hidden, and its error state marks the view
 * activated.
 */
public final class StatusTextView extends ForwardingPresenter {
    public final Property visible = bind((view, value) -> ((View) view).setVisibility(Boolean.FALSE.equals(value) ? View.GONE : View.VISIBLE));
    public final Property state = bind((view, value) -> ((View) view).setActivated(value == TextState.ERROR));

    public StatusTextView(LifetimeScope scope, Function viewFactory) {
        super(scope, viewFactory, Function.identity());
    }

    public void setVisible(boolean shown) {
        visible.setValue(shown);
    }

    public void setState(TextState textState) {
        state.setValue(textState);
    }
}
