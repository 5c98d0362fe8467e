/*
 * A Bindable that records the action and enabled flag it is given and ignores visibility. setValue
 * only casts its argument to String, which throws ClassCastException for a non-String.
 */
package ui.binding;

import ui.contract.Bindable;

public final class ActionBinding implements Bindable {
    public Runnable action;
    public boolean enabled;

    @Override
    public final void setAction(Runnable action) {
        this.action = action;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void setValue(Object obj) {
        String str = (String) obj;
    }

    @Override
    public final void setVisible(boolean z) {
    }
}
