package app.dispatch8;

import app.config.Config;
import app.core.AppContext;
import app.layout.LayoutDirection;
import app.signin.flow.SignInStatusState;
import app.ui.ViewState;

/**
 * A navigation node whose flow may retry: retryAt holds the wall-clock time of the next retry. As
 * the sign-in launch screen, it shows the session's connection state for an account, and its retry
 * brings the session up again. Its screen's state is its activity-level service (ControllerFactory
 * 21), the sign-in status screen's state.
 */
public class NavigationNode extends BaseController {
    public final RetryTime retryAt = new RetryTime();
    public final Runnable retry;
    public model.EntityId accountId;
    public session.ConnectionState sessionState;
    /** The direction the screen leaves in; the sign-in flow takes it over as its own. */
    public LayoutDirection exitDirection = LayoutDirection.DEFAULT_SYSTEM;
    /** True while the node waits on its flow's work. */
    public boolean busy;

    public NavigationNode(AppContext context, Runnable retry) {
        super(context);
        this.retry = retry;
        component.providers.activityProvider.factory = SignInStatusState::new;
    }

    /** The screen's state: the node's activity-level service (ControllerFactory 21), bound to it. */
    @Override
    public ViewState createViewState(Config config) {
        mvp.Service state = (mvp.Service) new payment.ControllerFactory(this, 21).get();
        state.attach(this);
        return state;
    }

    /** Shows the given connection state: it becomes the screen's state and the host shows it again. */
    public void update(session.ConnectionState state) {
        sessionState = state;
        updates.onNext(this);
    }

    public void setState(session.ConnectionState state) {
        update(state);
    }

    public static final class RetryTime {
        public volatile Long value;

        /** Stores the next retry time; the second argument is unused by callers (null). */
        public void update(Long value, Object unused) {
            this.value = value;
        }
    }
}
