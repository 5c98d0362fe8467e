package app.presenter;

import app.core.AppContext;
import app.dispatch8.Presenter;

/**
 * The driver main screen's presenter as the cancellation flow sees it: it posts the flow's events
 * to the screen, and finishes after resetting its controller.
 */
public abstract class DriverMainDispatcher extends Presenter {
    public final Controller controller = new Controller();

    protected DriverMainDispatcher(AppContext context) {
        super(context);
    }

    public final void post(Enum<?> event) {
        postCommand(event);
    }

    public final void postWithValue(Enum<?> event, Object value) {
        postCommandWithData(event, value);
    }

    public final void finish() {
        close(true);
    }

    /** Keeps the work of the running flow; reset drops it. */
    public static final class Controller {
        public cj.c_2 current;

        public void reset() {
            cj.c_2 work = current;
            current = null;
            if (work != null) {
                work.dispose();
            }
        }
    }
}
