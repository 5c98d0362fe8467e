package app.data;

import app.commands.TransferEvent;
import app.presenter.SendPresenter;

/**
 * An action by kind: 29 runs when a transfer request of the transfer screen ends (answered or
 * failed): nothing is in flight any more, so send may be enabled again and progress is hidden.
 */
public final class DataCallback implements ej.a_2 {
    public final Object owner;
    public final int kind;

    public DataCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 29: {
                SendPresenter presenter = (SendPresenter) owner;
                presenter.sending = false;
                presenter.updateSendEnabled();
                presenter.postCommandWithData(TransferEvent.SHOW_PROGRESS, Boolean.FALSE);
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
