package actions;

import app.base.BaseController;
import app.dispatch8.Presenter;

/**
 * What a screen's control does when pressed, by kind: 16 closes the screen (the presenter its
 * controller is attached to).
 */
public final class CloseAction implements Runnable {
    public final BaseController controller;
    public final int kind;

    public CloseAction(BaseController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
                controller.navigationHost().ifPresent(Presenter::close);
                return;
            default:
                return;
        }
    }
}
