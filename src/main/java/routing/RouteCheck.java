package routing;

import app.base.ScreenHost;
import app.nav.PaymentScreenFactory;
import app.nav.ViewSupplier;
import app.navigation.android.ActivityNavigator;
import app.screen.factory.ScreenContext;

import java.util.function.Supplier;

/**
 * Builds the settings entry's screen as a node: app.nav.ViewSupplier of the same kind (kind 2, the
 * appearance entry's, is the theme settings screen) over the app's screens, whose navigator starts
 * activities as the owner's router does. Each get builds a new screen.
 */
public final class RouteCheck implements Supplier {
    public final ScreenContext owner;
    public final int kind;

    public RouteCheck(ScreenContext owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** The app's screens as the app.nav suppliers and openers take them. */
    static PaymentScreenFactory screens(ScreenContext owner) {
        return new PaymentScreenFactory(new ScreenHost(), owner.appContext, new ActivityNavigator(owner.router.activity));
    }

    @Override
    public Object get() {
        return new ViewSupplier(screens(owner), kind).get();
    }
}
