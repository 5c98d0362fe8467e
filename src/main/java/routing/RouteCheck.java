package routing;

import app.presenter.OnboardingPresenter;
import app.screen.factory.ScreenContext;
import navigation.Transition;

import java.util.function.Supplier;

/**
 * Builds the navigation-app screen as a node: the provider-select variant of OnboardingPresenter
 * (its boolean constructor), sliding in left to right; kind 2 is the settings entry's picker. Each
 * get builds a new presenter.
 */
public final class RouteCheck implements Supplier {
    public final ScreenContext owner;
    public final int kind;

    public RouteCheck(ScreenContext owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        OnboardingPresenter presenter = new OnboardingPresenter(owner.appContext, false);
        presenter.transition = Transition.LEFT_TO_RIGHT;
        return presenter;
    }
}
