/*
 * Holds the controls of one settings option row: icon, label, hint and switch, each given to the
 * constructor and never replaced.
 */
package widgets;

import lists.ItemView;
import viewutils.TextControl;
import viewutils.ToggleControl;
import viewutils.ViewControl;

/**
 * A settings option row: icon, label, hint and switch.
 */
public class OptionRow implements ItemView {
    public final ViewControl icon;
    public final TextControl label;
    public final ViewControl hint;
    /**
     * Whether the switch is on is set through its checked value, not through the control itself.
     */
    public final ToggleControl toggle;

    public OptionRow(ViewControl icon, TextControl label, ViewControl hint, ToggleControl toggle) {
        this.icon = icon;
        this.label = label;
        this.hint = hint;
        this.toggle = toggle;
    }
}
