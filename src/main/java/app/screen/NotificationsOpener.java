package app.screen;

import app.base.ScreenHost;
import app.core.AppContext;
import app.nav.NavigationConsumer;
import app.nav.PaymentScreenFactory;
import app.nav.ViewSupplier;
import app.navigation.android.ActivityNavigator;
import java.util.function.Consumer;
import java.util.function.Supplier;
import screens.ScreenNavigator;

/**
 * Opens the notifications screen (the side menu's notifications row): as the supplier it builds
 * the screen's node (ViewSupplier 0), as the opener it starts NotificationsActivity for the node's
 * request code (NavigationConsumer 11), both over the app's screens, whose navigator starts
 * activities as the app's router does; factory.open(presenter, opener, opener) shows it.
 */
public final class NotificationsOpener implements Supplier, Consumer {
    public final PaymentScreenFactory screens;

    public NotificationsOpener(AppContext context) {
        screens = new PaymentScreenFactory(new ScreenHost(), context, new ActivityNavigator(((ScreenNavigator) context.app.router).activity));
    }

    @Override
    public Object get() {
        return new ViewSupplier(screens, 0).get();
    }

    @Override
    public void accept(Object requestCode) {
        new NavigationConsumer(screens, 11).accept(requestCode);
    }
}
