package presenter;

import app.core.AppContext;

/**
 * A screen presenter (the app's presenter base, app.dispatch8.Presenter) with the navigation it
 * leaves its screen through and the detaching from its view.
 */
public abstract class Presenter extends app.dispatch8.Presenter {
    public final Navigation navigation = new Navigation(this);
    /** Puts prompts before the driver over this presenter's screen. */
    public final prompt.PromptController promptController = new prompt.PromptController();

    protected Presenter(AppContext context) {
        super(context);
    }

    /** Unbinds the presenter from the controller of its view, if one is attached. */
    public void detach() {
        if (controller != null) {
            controller.detach();
        }
    }

    /** Leaves the presenter's screen. */
    public static final class Navigation {
        public final Presenter presenter;

        public Navigation(Presenter presenter) {
            this.presenter = presenter;
        }

        /** Completes once the presenter's screen is closed, going back to the one before it. */
        public bj.a_2 back() {
            return new bj.a_2() {
                @Override
                protected void subscribeActual(io.reactivex.rxjava3.core.CompletableObserver observer) {
                    io.reactivex.rxjava3.core.Completable.fromAction(presenter::close).subscribe(observer);
                }
            };
        }
    }
}
