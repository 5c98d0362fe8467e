package app.topup;

import app.base.ScreenHost;
import app.dispatch8.NodeHost;
import app.nav.NavigationConsumer;
import app.nav.ScreenSupplier;
import app.navigation.android.ActivityNavigator;
import app.owner.Owner;
import app.presenter.WalletTopUpPresenter;
import app.processing.TopUpProcessor;
import app.screen.factory.WalletScreenFactory;
import app.sources.FawryAccountLoader;
import app.sources.PixAccountLoader;
import app.sources.SmartRahalAccountLoader;
import io.reactivex.rxjava3.core.MaybeSource;
import payments.ChatId;
import screens.ScreenNavigator;

/**
 * Requests the account of a method id for the top-up presenter, from that method's repository:
 * mode 0 the Fawry reference, 1 the Pix account, 2 the SmartRahal reference. The Pix account is
 * asked for once its details have been shown (ScreenSupplier 1's SecondaryDetailsPresenter, opened
 * on PixDetailsActivity by NavigationConsumer 18, the code of the callback that follows it) and
 * closed.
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
                WalletScreenFactory screens = new WalletScreenFactory(new ScreenHost(), presenter.context,
                        new ActivityNavigator(((ScreenNavigator) ((Owner) presenter.context.app).router).activity));
                return NodeHost.app().open(new ScreenSupplier(screens, id, 1), new NavigationConsumer(screens, 18))
                        .flatMapMaybe(details -> (MaybeSource<Object>) ((PixAccountLoader) presenter.pixUseCase.value).load(id));
            default:
                return ((SmartRahalAccountLoader) presenter.rahalUseCase.loader).load(id);
        }
    }
}
