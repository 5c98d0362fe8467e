package app.screen.factory;

import app.base.ScreenHost;
import app.core.AppContext;
import app.nav.PaymentScreenFactory;
import app.navigation.Navigator;

/**
 * The wallet's screen factory: the payment screen factory the wallet's detail screens are built by.
 */
public class WalletScreenFactory extends PaymentScreenFactory {
    public WalletScreenFactory(ScreenHost screenHost, AppContext appContext, Navigator navigator) {
        super(screenHost, appContext, navigator);
    }
}
