package app.widget;

import android.content.Context;
import androidx.appcompat.widget.SwitchCompat;

/**
 * A toggle switch that can be set without telling its change listener: while ignoreChanges is on,
 * changes are not passed on.
 */
public class SwitchState extends SwitchCompat {
    public boolean ignoreChanges;
    private OnCheckedChangeListener listener;

    public SwitchState(Context context) {
        super(context);
        super.setOnCheckedChangeListener((button, checked) -> {
            if (!ignoreChanges && listener != null) {
                listener.onCheckedChanged(button, checked);
            }
        });
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }
}
