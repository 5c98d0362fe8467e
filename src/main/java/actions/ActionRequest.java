package actions;

import common.BaseEvent;

/**
 * A request a sign-in controller posts to its screen: the action and the data that goes with it.
 */
public final class ActionRequest extends BaseEvent {
    public ActionRequest(ControllerAction action, Object data) {
        super(action, data);
    }
}
