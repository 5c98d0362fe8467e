package ui.binding;

import android.app.Activity;
import android.view.View;

/**
 * Binds a button that may be paired with a second view, such as its progress indicator.
 */
public class ButtonBinding extends ButtonView {
    public final View progressView;
    public final int flags;

    public ButtonBinding(Activity activity, int id, Integer progressId, int flags) {
        super(activity, id);
        this.progressView = progressId == null ? null : activity.findViewById(progressId);
        this.flags = flags;
    }

}
