/*
 * Builds a new screen on each get() from the factory's context: a menu presenter, a phone
 * verification presenter, or a theme settings screen that is loaded and filled in before it is
 * returned.
 */
package app.nav;

import navigation.Transition;
import app.dispatch3.MenuPresenter;
import app.dispatch3.PhoneVerificationPresenter;
import app.dispatch3.ThemeSettingsScreen;
import app.dispatch8.ScreenPresenter;
import app.mapping.FunctionFactory;

import java.util.function.Supplier;

public final class ViewSupplier implements Supplier {

    public final int kind;
    public final PaymentScreenFactory factory;

    public ViewSupplier(PaymentScreenFactory paymentScreenFactory, int i) {
        this.kind = i;
        this.factory = paymentScreenFactory;
    }

    @Override
    public final Object get() {
        // Kind 0 gives the menu, 1 the phone verification screen, and any other value the theme
        // settings screen.
        switch (this.kind) {
            case 0:
                ScreenPresenter presenter = new MenuPresenter(this.factory.context);
                // The menu and the theme screen get result handlers from FunctionFactory with
                // different int arguments; the phone verification presenter gets none.
                presenter.resultHandler = new FunctionFactory(15);
                presenter.transition = Transition.LEFT_TO_RIGHT;
                return presenter;
            case 1:
                ScreenPresenter presenter2 = new PhoneVerificationPresenter(this.factory.context);
                presenter2.transition = Transition.TO_BOTTOM;
                return presenter2;
            default:
                // The steps run in a fixed order: load() first, then themeMode is read from
                // settings, then showThemeItems() is called after themeMode has been set.
                ThemeSettingsScreen themeSettingsScreen = new ThemeSettingsScreen(this.factory.context);
                themeSettingsScreen.resultHandler = new FunctionFactory(8);
                themeSettingsScreen.load();
                themeSettingsScreen.themeMode = themeSettingsScreen.settings.getNightMode();
                themeSettingsScreen.showThemeItems();
                return themeSettingsScreen;
        }
    }
}
