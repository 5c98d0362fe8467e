package state;

import java.util.function.Function;

import io.reactivex.rxjava3.subjects.PublishSubject;

import ui.contract.Bindable;
import ui.contract.DriverVehicle;

/**
 * Binding of one view of a screen state. The state keeps the value and visibility; once the
 * screen's view is bound, the extractor picks this binding's view out of it and the state is shown
 * there, and every later change goes straight to it. Taps on the view come out of clicks, values
 * the user enters in it out of changes.
 */
public class StateView implements app.ui.bindings.ValueSlot {
    public final Object owner;
    public final Function extractor;
    public Object value;
    public boolean visible = true;
    public boolean enabled = true;
    public Object view;
    public final PublishSubject<Object> clicks = PublishSubject.create();
    public final PublishSubject<Object> changes = PublishSubject.create();

    public StateView() {
        this(null, null);
    }

    public StateView(Object owner, Function extractor) {
        this.owner = owner;
        this.extractor = extractor;
    }

    /** Runs the action on each tap of the view. */
    public void setOnClick(Runnable action) {
        clicks.subscribe(click -> action.run());
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
        if (view instanceof Bindable) {
            ((Bindable) view).setValue(value);
        }
    }

    /** Shows the value (a text or an icon) in the widget. */
    public void forward(Object value) {
        setValue(value);
    }

    public String contentDescription;

    /** What the view is read out as. */
    public void setContentDescription(String description) {
        contentDescription = description;
        if (view instanceof android.view.View) {
            ((android.view.View) view).setContentDescription(description);
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (view instanceof Bindable) {
            ((Bindable) view).setVisible(visible);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (view instanceof Bindable) {
            ((Bindable) view).setEnabled(enabled);
        }
    }

    /**
     * Takes this binding's view out of the screen's view and shows the current state in it (a value
     * not set yet leaves what the layout shows); a null screen view (or a binding with no
     * extractor) leaves it with none.
     */
    public void bind(Object screenView) {
        view = screenView == null || extractor == null ? null : extractor.apply(screenView);
        if (view instanceof Bindable) {
            ((Bindable) view).setAction(() -> clicks.onNext(this));
        }
        if (view instanceof DriverVehicle) {
            ((DriverVehicle) view).setListener(changes::onNext);
        } else if (view instanceof ui.contract.Toggleable) {
            ((ui.contract.Toggleable) view).setChangeListener(changes::onNext);
        }
        if (value != null) {
            setValue(value);
        }
        setVisible(visible);
        if (!enabled) {
            setEnabled(false);
        }
        if (contentDescription != null) {
            setContentDescription(contentDescription);
        }
    }

    /** Binds each binding (and panel) a screen state holds in its public fields to the screen's view (null unbinds them). */
    public static void bindFields(Object state, Object screenView) {
        for (java.lang.reflect.Field field : state.getClass().getFields()) {
            try {
                if (field.get(state) instanceof StateView) {
                    ((StateView) field.get(state)).bind(screenView);
                } else if (field.get(state) instanceof app.widgets.ListSection) {
                    ((app.widgets.ListSection) field.get(state)).bind(screenView);
                } else if (field.get(state) instanceof app.widgets.ListView) {
                    ((app.widgets.ListView) field.get(state)).bind(screenView);
                } else if (field.get(state) instanceof presenter.StatePanel && ((presenter.StatePanel) field.get(state)).viewFactory != null) {
                    // A panel of the state (such as a header) takes the view its factory picks out of the screen's.
                    presenter.StatePanel panel = (presenter.StatePanel) field.get(state);
                    if (screenView == null) {
                        panel.detach(panel.view);
                    } else {
                        panel.attach(panel.viewFactory.apply(screenView));
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
