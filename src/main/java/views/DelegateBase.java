package views;

import uicontract.VisibilityControl;

/**
 * A part of a screen driven through another object: its click action, enabled state and visibility.
 */
public abstract class DelegateBase implements VisibilityControl {
    public abstract void setOnClick(Runnable action);
}
