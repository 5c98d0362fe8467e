package app.dispatch8;

import app.core.AppContext;

/**
 * Lets the driver pick one of the session's profiles (a null entry stands for adding one): the
 * profiles reach its screen as ViewCommand SHOW_PROFILES, waiting in the queue until it takes them.
 */
public final class SelectProfileController extends BaseController {
    /** How the screen of the picked profile comes in. */
    public navigation.Transition selectTransition;
    public app.actions.ActionHandler action;

    public SelectProfileController(AppContext context) {
        super(context);
        this.queue = new queues.BoundedQueue(20);
    }
}
