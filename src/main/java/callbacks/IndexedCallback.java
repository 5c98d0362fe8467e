package callbacks;

import app.driver.dialog.DialogHostView;

/**
 * A deferred call on target, chosen by kind. kind 11: the dialog host hides its dialog; kind 26: the
 * holder checks its deadline again.
 */
public final class IndexedCallback implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 11:
                ((DialogHostView) target).hideDialog();
                break;
            case 26:
                ((widget.BaseHolder) target).checkDeadline();
                break;
        }
    }
}
