package ui.binding;

import android.app.Activity;
import android.view.View;

import ui.contract.Bindable;

/**
 * Binds one view: its visibility, enabled state and click action. The view is looked up once, by
 * the id the caller passes; subclasses also bind a value into it.
 */
public class ServiceSettings implements Bindable {
    public final View view;

    public ServiceSettings(Activity activity, int id) {
        this(activity.findViewById(id));
    }

    public ServiceSettings(View parent, int id) {
        this(parent.findViewById(id));
    }

    public ServiceSettings(View view) {
        this.view = view;
    }

    /** Hidden views are GONE, so they take no room in the layout. */
    @Override
    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getEnabled() {
        return view.isEnabled();
    }

    @Override
    public void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }

    /** A null action removes the click listener. */
    @Override
    public void setAction(Runnable action) {
        view.setOnClickListener(action == null ? null : v -> action.run());
    }

    /** A plain view binding carries no value of its own; subclasses bind one into the view. */
    @Override
    public void setValue(Object value) {
    }
}
