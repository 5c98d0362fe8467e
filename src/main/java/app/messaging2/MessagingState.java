package app.messaging2;

import state.StateHolder;
import state.StateSink;
import state.StateView;

import base.BaseState;

/**
 * Holds two sink and view pairs, all null until assigned after construction.
 */
public final class MessagingState extends BaseState {

    public StateSink secondSink;
    public StateSink firstSink;
    public StateView secondState;
    public StateView firstState;

    public MessagingState(StateHolder stateHolder) {
        super(stateHolder);
    }
}
