package app.input;

import app.access.Binder;
import app.binding.EventBinder;
import app.components.ComponentRegistry;
import app.environment.AppEnvironment;
import app.presenter.BoundProperty;
import app.view.BaseView;
import app.widget.DialogView;

import java.util.function.Supplier;

public final class PendingValueField extends DialogPresenter {
    public final BoundProperty pending = bindProperty(new EventBinder(this, 8));

    public PendingValueField(AppEnvironment __environment_ref, ComponentRegistry __components, Binder __internal_access) {
        super(__environment_ref, __components, __internal_access);
    }

    @Override
    public final void onDetach(Object o) {
        // Both detach paths drop a cleared entry (key kept, text null), so it does not survive the
        // view. An entry that still holds text is kept.
        super.unbindView((DialogView) o);
        BoundProperty property = this.pending;
        StampedValue current = (StampedValue) property.value;
        if (current != null && current.value == null) {
            property.set((Object) null);
        }

    }

    @Override
    public final void unbindView(BaseView view) {
        super.unbindView((DialogView) view);
        BoundProperty property = this.pending;
        StampedValue current = (StampedValue) property.value;
        if (current != null && current.value == null) {
            property.set((Object) null);
        }

    }

    public final void clearPending() {
        BoundProperty property = this.pending;
        StampedValue current = (StampedValue) property.value;
        // Clearing keeps the key of the pending text and only nulls the text. It does nothing when
        // nothing is pending.
        if (current != null) {
            Integer key = current.key;
            StampedValue cleared = new StampedValue(key, (String) null);
            property.set(cleared);
        }

    }

    public final void setPending(Supplier supplier) {
        String text = (String) supplier.get();
        // The key is String.hashCode, so equal texts get equal keys. A supplier returning null
        // throws NullPointerException here.
        int hash = text.hashCode();
        StampedValue stamped = new StampedValue(Integer.valueOf(hash), text);
        this.pending.set(stamped);
    }
}
