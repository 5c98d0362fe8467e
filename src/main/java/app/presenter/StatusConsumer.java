/*
 * Handles the two streams SendPresenter subscribes. Mode 0 ignores its argument, copies the
 * currency from the session's last message into the presenter and posts SET_CURRENCY. Any other
 * mode reads the argument as a TransferStatus and posts a success or error status.
 */
package app.presenter;

import app.commands.TransferEvent;
import app.model2.ProfileHolder;
import app.model2.TransferStatus;
import pairs.ViewHolderAction;
import payments.CurrencyCode;
import payments.LocationRequest;

public final class StatusConsumer implements ej.f_2 {

    public final int mode;
    public final SendPresenter presenter;

    public StatusConsumer(SendPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0: {
                ProfileHolder walletHolder = (ProfileHolder) presenter.session().lastSessionMessage;
                CurrencyCode currency = presenter.currency = walletHolder.currency;
                presenter.postCommandWithData(TransferEvent.SET_CURRENCY, currency);
                break;
            }
            default: {
                TransferStatus ts = (TransferStatus) obj;
                // Only SUCCESS counts as success; every other status, null included, is posted
                // unchanged as an error, and sending is not touched in either case.
                if (ts == TransferStatus.SUCCESS) {
                    // sent is set before updateSendEnabled, so the recomputed state disables send.
                    presenter.sent = true;
                    presenter.updateSendEnabled();
                    LocationRequest analytics = new LocationRequest(presenter.amount, presenter.currency);
                    presenter.postCommandWithData(TransferEvent.SHOW_SUCCESS_STATUS,
                            new app.likes.LikeInfo(presenter.recipient, analytics));
                } else {
                    presenter.postCommandWithData(TransferEvent.SHOW_ERROR_STATUS, ts);
                }
                break;
            }
        }
    }
}
