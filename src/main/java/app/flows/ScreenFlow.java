package app.flows;

import app.dispatch8.BaseNode;
import navigation.Transition;
import steps.Navigator;
import steps.Step;

/**
 * A step of a flow shown on screens (the sign-in and onboarding steps): the host it is shown in,
 * the navigator that moves its chain, and closing it once its screen is done.
 */
public abstract class ScreenFlow extends Step {
    public final Host host = new Host();

    public Navigator navigator() {
        return getNavigator();
    }

    /** The step's screen is done: the step completes and its chain moves on. */
    public void close() {
        complete();
    }

    /** Screens of the flow come in from the left from now on. */
    public void applyLeftToRightLayout() {
        host.direction = Transition.LEFT_TO_RIGHT;
    }

    /** Where the flow's steps are shown: the direction the next screen comes in, and the header node above them. */
    public static final class Host {
        public Transition direction = Transition.RIGHT_TO_LEFT;
        public final BaseNode header = new BaseNode();
    }
}
