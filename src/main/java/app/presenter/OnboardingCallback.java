/*
 * Serves an OnboardingPresenter in two roles. accept posts SET_ONBOARDING_MODE with the inverse of
 * a profile's onboarded flag and ignores mode. apply is a mapping function whose branch is picked
 * by mode: mode 0 maps any request to the presenter's profile, and every other mode, such as the 2
 * used in the Stripe chain, opens a screen for a string.
 */
package app.presenter;

import app.commands.OnboardingEvent;
import app.model2.ProfileHolder;
import app.money.TaskSupplier;
import app.request.Request2;
import app.screen.factory.ActivityNavigationConsumer;
import app.screen.factory.ScreenFactory;

public final class OnboardingCallback implements ej.h_2, ej.f_2 {
    public final int mode;
    public final OnboardingPresenter presenter;

    public OnboardingCallback(OnboardingPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        ProfileHolder profile = (ProfileHolder) obj;
        OnboardingPresenter onboardingPresenter = this.presenter;
        // getClass() only forces a NullPointerException for a null presenter before anything is
        // posted.
        onboardingPresenter.getClass();
        Boolean value = !profile.onboarded;
        onboardingPresenter.postCommandWithData(OnboardingEvent.SET_ONBOARDING_MODE, value);
    }

    @Override
    public Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                Request2 request = (Request2) obj;
                // The request is only cast and never read; the result is always the presenter's
                // current profile.
                return (ProfileHolder) this.presenter.profile;
            default:
                String str = (String) obj;
                OnboardingPresenter onboardingPresenter = this.presenter;
                // This works only when inject stored a ScreenFactory in component (variant 0 and
                // the default variant); variant 1 holds a FlexibleDelegate and fails this cast.
                ScreenFactory factory = (ScreenFactory) onboardingPresenter.component;
                factory.getClass();
                return factory.open(onboardingPresenter, new TaskSupplier(14, factory, str), new ActivityNavigationConsumer(factory, 27));
        }
    }
}
