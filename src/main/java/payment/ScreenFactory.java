package payment;

import app.base.ScreenHost;
import app.core.AppContext;
import app.dispatch8.NodeHost;
import app.navigation.android.ActivityNavigator;
import app.owner.Owner;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import screens.ScreenNavigator;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * The payment screens' factory (a PaymentScreenFactory) the wallet's presenters open their pages
 * with, from the app's screens.
 */
public final class ScreenFactory extends app.nav.PaymentScreenFactory {

    public ScreenFactory(AppContext context) {
        super(new ScreenHost(), context, new ActivityNavigator(((ScreenNavigator) ((Owner) context.app).router).activity));
    }

    /**
     * Opens the node the supplier builds for the presenter through the app's node host (the opener
     * starts its activity); completes once the node has closed.
     */
    public bj.a_2 start(Object presenter, Supplier screen, Consumer opener) {
        Completable shown = NodeHost.app().open(screen, opener).ignoreElement();
        return new bj.a_2() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                shown.subscribe(observer);
            }
        };
    }
}
