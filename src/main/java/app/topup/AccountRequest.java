package app.topup;

import app.presenter.WalletTopUpPresenter;
import app.processing.TopUpProcessor;
import app.sources.FawryAccountLoader;
import app.sources.PixAccountLoader;
import app.sources.SmartRahalAccountLoader;
import payments.ChatId;

/**
 * Requests the account of a method id for the top-up presenter, from that method's repository:
 * mode 0 the Fawry reference, 1 the Pix account, 2 the SmartRahal reference.
 */
public final class AccountRequest implements ej.h_2 {
    public final TopUpProcessor processor;
    public final ChatId id;
    public final int mode;

    public AccountRequest(TopUpProcessor processor, ChatId id, int mode) {
        this.processor = processor;
        this.id = id;
        this.mode = mode;
    }

    @Override
    public Object apply(Object host) {
        WalletTopUpPresenter presenter = (WalletTopUpPresenter) host;
        switch (mode) {
            case 0:
                return ((FawryAccountLoader) presenter.fawryUseCase.target).load(id);
            case 1:
                return ((PixAccountLoader) presenter.pixUseCase.value).load(id);
            default:
                return ((SmartRahalAccountLoader) presenter.rahalUseCase.loader).load(id);
        }
    }
}
