/*
 * An abstract BaseBinding that is also Actionable; each constructor passes an activity or a view,
 * plus an int, straight to BaseBinding.
 */
package ui.binding;

import android.app.Activity;
import android.view.View;

import ui.contract.Actionable;

public abstract class ActivityBinding extends BaseBinding implements Actionable {
    public ActivityBinding(Activity activity, int i) {
        super(activity, i);
    }

    public ActivityBinding(View view, int i) {
        super(view, i);
    }
}
