package userinfo;

import common.BaseEvent;

/** Events for the user info form.
 */
public final class UserInfoEvent extends BaseEvent {

    /**
     * Any enum compiles, not only UserInfoAction; the payload reaches BaseEvent unchecked.
     */
    public UserInfoEvent(final Enum action, final Object payload) {
        super(action, payload);
    }
}
