/*
 * Screen state that hands its StateHolder to BaseState and exposes a list holder, a progress view
 * and a text field as public mutable fields, which start null.
 */
package app.presentation.dependency;

import screen.ListHolder;
import screen.StateHolder;
import screen.StateView;
import screen.TextFieldView;

import base.BaseState;

public final class ScreenComponent extends BaseState {
    public ListHolder helper;
    public StateView progressView;
    public TextFieldView textField;

    public ScreenComponent(StateHolder holder) {
        super(holder);
    }
}
