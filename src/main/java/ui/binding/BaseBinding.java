package ui.binding;

import android.app.Activity;
import android.view.View;

/**
 * Base of the bindings that put a value into their view.
 */
public abstract class BaseBinding extends ServiceSettings {
    public BaseBinding(Activity activity, int id) {
        super(activity, id);
    }

    public BaseBinding(View parent, int id) {
        super(parent, id);
    }

    public BaseBinding(View view) {
        super(view);
    }
}
