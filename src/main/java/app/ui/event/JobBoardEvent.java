package app.ui.event;

import common.BaseEvent;

/** Events for the job board.
 */
public final class JobBoardEvent extends BaseEvent {

    /**
     * Any enum compiles, not only JobBoardAction; the payload reaches BaseEvent unchecked.
     */
    public JobBoardEvent(final Enum eventType, final Object payload) {
        super(eventType, payload);
    }
}
