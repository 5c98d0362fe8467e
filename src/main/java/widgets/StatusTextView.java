package widgets;

import app.input.ForwardingPresenter;
import app.lifetime.LifetimeScope;
import presenter.Property;
import ui.TextState;

import java.util.function.Function;

/**
 * A status text over a text binding: forward shows the text; it can be hidden, and its error
 * state marks the view activated.
 */
public final class StatusTextView extends ForwardingPresenter {
    public final Property visible = bind((view, value) -> ((ui.contract.Bindable) view).setVisible(!Boolean.FALSE.equals(value)));
    public final Property state = bind((view, value) -> ((ui.binding.ServiceSettings) view).view.setActivated(value == TextState.ERROR));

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
