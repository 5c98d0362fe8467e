package app.dispatch8;

import actions.ScreenAction;
import actions.TextsData;
import app.core.AppContext;

/**
 * The progress screen of a sign-in step: the progress indicator with the step's info as its title
 * (StepSupplier kind 4).
 */
public final class NodeFactory extends TransitionNode {
    public final String info;
    /** The node each time it asks to be shown again (its updates). */
    public final io.reactivex.rxjava3.core.Observable<BaseNode> stream = updates;

    public NodeFactory(AppContext context, String info) {
        super(context, 1);
        this.info = info;
        this.queue = new queues.BoundedQueue(7);
        dispatch(ScreenAction.SHOW_PROGRESS, Boolean.TRUE);
        dispatch(ScreenAction.SET_TEXTS, new TextsData(1, info, null));
        dispatch(ScreenAction.SHOW_UPDATE_AVAILABLE_SWITCH, Boolean.FALSE);
    }
}
