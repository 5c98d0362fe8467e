package app.dispatch8;

import app.config.Config;
import app.core.AppContext;
import common.BaseEvent;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.function.BiFunction;

/**
 * A screen's presenter, one node of a navigation flow: it builds the screen's view from a
 * configuration, takes the events the view sends, sends commands back to it and keeps its
 * subscriptions until it detaches. Closing completes the node, successfully or not.
 */
public abstract class Presenter extends ScreenPresenter {
    public final AppContext context;
    public final cj.b_2 disposables = new cj.b_2();
    public final logging.Logger2 logger = logging.Logger2.forClass(getClass());
    /** Builds the message a command is sent to the screen as; screens with their own messages replace it. */
    public BiFunction actionFactory = (command, data) -> new ViewCommand((Enum) command, data);
    /** Command messages for the screen, in the order they were posted. */
    public final PublishSubject<Object> commands = PublishSubject.create();
    /** Commands posted while no controller was attached (such as a constructor's): the next one to attach applies them first. */
    public final java.util.List<Object> undelivered = new java.util.ArrayList<>();
    /** The controller showing the presenter's screen; null while none is attached. */
    public app.base.BaseController controller;
    /** How the presenter's screen is shown; null for the default screen. */
    public config.ScreenConfig screenConfig;
    /** What the presenter is busy with, by the reason markBusy was given. */
    public final java.util.Set<String> busyWith = new java.util.HashSet<>();

    protected Presenter(AppContext context) {
        this.context = context;
    }

    public abstract Dispatcher createView(Config config);

    public abstract void handleEvent(BaseEvent event) throws java.io.IOException;

    public void onCreate() {
    }

    public void onAttach() {
    }

    public void onStart() {
    }

    /** The counterpart of onStart: the screen stops being shown. */
    public void onStop() {
    }

    public void onDetach() {
        disposables.d();
    }

    public final boolean isActive() {
        return !closed.hasComplete();
    }

    public void postCommand(Enum command) {
        postCommandWithData(command, null);
    }

    public void postCommandWithData(Enum command, Object data) {
        Object message = (resultHandler != null ? resultHandler : actionFactory).apply(command, data);
        if (controller == null) {
            undelivered.add(message);
        }
        commands.onNext(message);
    }

    public void close() {
        close(false);
    }

    /** The view the screen is shown in: the one bound to the attached controller's state, else null. */
    public Object view() {
        Object state = controller != null ? controller.state() : null;
        return state instanceof screen.BaseState ? ((screen.BaseState) state).view : null;
    }

    /** Marks the presenter busy (or no longer busy) with the work the reason names. */
    public void markBusy(boolean busy, String reason) {
        if (busy) {
            busyWith.add(reason);
        } else {
            busyWith.remove(reason);
        }
    }
}
