/*
 * Click handler that invokes its owner's callback, calling the owner's refresh first unless kind
 * is 1.
 */
package ui.binding;

import ui.action.ClickHandler;

public final class ClickAction implements ClickHandler {
    public final ActionOwner owner;
    public final int kind;

    public ClickAction(ActionOwner actionOwner, int i) {
        this.kind = i;
        this.owner = actionOwner;
    }

    @Override
    public final void onClick() {
        // Kind 0 and every value other than 1 share the refresh-then-callback path; for example,
        // kind 7 refreshes and then invokes.
        switch (this.kind) {
            case 0:
                ActionOwner actionOwner = this.owner;
                actionOwner.refresh();
                actionOwner.callback.invoke();
                return;
            case 1:
                this.owner.callback.invoke();
                return;
            default:
                ActionOwner actionOwner2 = this.owner;
                actionOwner2.refresh();
                actionOwner2.callback.invoke();
                return;
        }
    }
}
