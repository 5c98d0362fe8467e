package jobs;

import app.dialogs.DialogRequest;
import app.driver.dialog.DialogHostView;
import app.input.ProgressRequest;
import viewmodels.ProgressState;

/**
 * One view update a presenter queued on its binder, run when its turn comes: kind 6 shows a dialog
 * request on a dialog host, kind 7 a progress request on a progress view.
 */
public final class PendingUpdate implements Runnable {
    public final Object presenter;
    public final Object view;
    public final Object request;
    public final int kind;

    public PendingUpdate(Object presenter, Object view, Object request, int kind) {
        this.presenter = presenter;
        this.view = view;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                ((DialogHostView) view).showDialog((DialogRequest) request);
                return;
            default:
                ((ProgressState) view).showProgress((ProgressRequest) request);
        }
    }
}
