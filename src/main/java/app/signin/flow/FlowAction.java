package app.signin.flow;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.settings.SettingsPresenter;

/**
 * Switch-dispatch action of the settings screen's text fields. Kind 7 (a field's editor action,
 * the keyboard's done key) closes the keyboard over the screen's view.
 */
public final class FlowAction implements Runnable {
    public final SettingsPresenter owner;
    public final int kind;

    public FlowAction(SettingsPresenter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                Object state = owner.state();
                Object view = state instanceof screen.BaseState ? ((screen.BaseState) state).view : null;
                if (view instanceof View) {
                    View screenView = (View) view;
                    InputMethodManager keyboard = (InputMethodManager) screenView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    keyboard.hideSoftInputFromWindow(screenView.getWindowToken(), 0);
                }
                return;
            }
            default:
                return;
        }
    }
}
