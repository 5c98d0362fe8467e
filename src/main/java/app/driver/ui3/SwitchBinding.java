/*
 * Binds a SwitchCompat so that user toggles reach the consumer while programmatic refreshes stay
 * silent.
 */
package app.driver.ui3;

import android.app.Activity;

import androidx.appcompat.widget.SwitchCompat;

import java.util.function.Consumer;

import listeners.CheckedChangeAdapter;
import ui.binding.ToggleBinding;

public final class SwitchBinding extends ToggleBinding {
    public CheckedChangeAdapter checkListener;

    public SwitchBinding(Activity activity, int id) {
        super(activity, id);
    }

    @Override
    public final void setListener(Consumer consumer) {
        this.changeListener = consumer;
        // Kept in a field so refresh can reattach the same adapter after muting it.
        CheckedChangeAdapter adapter = new CheckedChangeAdapter(consumer, 2);
        this.checkListener = adapter;
        ((SwitchCompat) view).setOnCheckedChangeListener(adapter);
    }

    @Override
    public final void refresh() {
        SwitchCompat switchCompat = (SwitchCompat) view;
        // Detached during setChecked so that restoring the stored state does not fire the consumer
        // as if the user had toggled.
        switchCompat.setOnCheckedChangeListener(null);
        switchCompat.setChecked(this.checked);
        switchCompat.setOnCheckedChangeListener(this.checkListener);
    }
}
