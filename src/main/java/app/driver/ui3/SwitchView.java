/*
 * Toggle binding over a given view that copies the stored checked state onto a SwitchCompat, with
 * any listener left attached.
 */
package app.driver.ui3;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import ui.binding.ToggleBinding;

public final class SwitchView extends ToggleBinding {
    public SwitchView(View view, int i) {
        super(view, i);
    }

    @Override
    public final void refresh() {
        ((SwitchCompat) this.view).setChecked(this.checked);
    }
}
