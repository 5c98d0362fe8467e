package widgets;

import android.app.Activity;

import ui.binding.ServiceSettings;

/**
 * Shows, hides, enables or disables one view of a screen.
 */
public class VisibilityControl extends ServiceSettings implements uicontract.VisibilityControl {
    public VisibilityControl(Activity activity, int id) {
        super(activity, id);
    }
}
