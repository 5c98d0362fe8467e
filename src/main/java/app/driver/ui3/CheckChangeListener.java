/*
 * Listener for a compound button that mirrors each checked change into a SwitchHolder and then
 * hands the new state to an optional consumer.
 */
package app.driver.ui3;

import android.widget.CompoundButton;

import java.util.function.Consumer;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final SwitchHolder target;
    public final Consumer callback;

    public CheckChangeListener(SwitchHolder switchHolder, Consumer consumer) {
        this.target = switchHolder;
        this.callback = consumer;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        this.target.setChecked(Boolean.valueOf(checked));
        Consumer consumer = this.callback;
        // A null consumer is allowed; the holder is still updated.
        if (consumer != null) {
            consumer.accept(Boolean.valueOf(checked));
        }
    }
}
