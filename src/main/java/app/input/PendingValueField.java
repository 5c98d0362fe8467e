/*
 * Holds a pending text in a bound property as a StampedValue whose key is the text's hash code.
 * setPending stores a new stamp, and clearPending keeps the key but drops the text. Both onDetach
 * and release reset the whole property to null once its text has been cleared.
 */
package app.input;

import tasks.Binder;
import app.binding.EventBinder;
import java.util.function.Function;
import app.lifetime.LifetimeScope;
import presenter.Property;
import views.DismissibleView;

import java.util.function.Supplier;

public final class PendingValueField extends DialogPresenter {
    public final Property pending = bind(new EventBinder(this, 8));

    public PendingValueField(LifetimeScope __environment_ref, Function __components, Binder __internal_access) {
        super(__environment_ref, __components, __internal_access);
    }

    @Override
    public final void onDetach(Object o) {
        super.release((DismissibleView) o);
        Property property = this.pending;
        StampedValue current = (StampedValue) property.value;
        // A stamp that still carries text survives detachment. Only a stamp whose text was cleared
        // is discarded.
        if (current != null && current.value == null) {
            property.setValue((Object) null);
        }

    }

    @Override
    public final void release(DismissibleView view) {
        super.release((DismissibleView) view);
        Property property = this.pending;
        StampedValue current = (StampedValue) property.value;
        if (current != null && current.value == null) {
            property.setValue((Object) null);
        }

    }

    public final void clearPending() {
        Property property = this.pending;
        StampedValue current = (StampedValue) property.value;
        if (current != null) {
            Integer key = current.key;
            // Keeps the previous key. For example, a stamp for "ab" keeps "ab".hashCode() while
            // its text becomes null.
            StampedValue cleared = new StampedValue(key, (String) null);
            property.setValue(cleared);
        }

    }

    public final void setPending(Supplier supplier) {
        String text = (String) supplier.get();
        // The supplier must return non-null text, because hashCode is called on it. Equal texts
        // get equal keys.
        int hash = text.hashCode();
        StampedValue stamped = new StampedValue(Integer.valueOf(hash), text);
        this.pending.setValue(stamped);
    }
}
