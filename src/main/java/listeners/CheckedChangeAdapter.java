package listeners;

import android.widget.CompoundButton;

import java.util.function.Consumer;

/**
 * Checked-change listener that hands the new checked state to a consumer.
 */
public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    public final Consumer consumer;
    public final int kind;

    public CheckedChangeAdapter(Consumer consumer, int kind) {
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        consumer.accept(isChecked);
    }
}
