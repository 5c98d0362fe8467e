package app.dispatch8;

import app.core.AppContext;
import app.layout.LayoutDirection;
import app.nodes.command.WrapperCommand;
import app.signin.flow.SelectItemState;
import java.util.EnumMap;
import java.util.Map;
import options.Option;
import payments.ChatId;

/**
 * The sign-in screen where the driver picks a company: it is opened with options (exit, logout,
 * the companies or the no-companies notice), shows progress while a pick is checked, and holds
 * the company picked (none: null or ChatId.NONE) when it closes.
 */
public class NodeWrapper extends BaseController {
    public final Map<Option, Object> options = new EnumMap<>(Option.class);
    public LayoutDirection layoutDirection;
    /** What the back key runs on this screen. */
    public Runnable backAction;
    public boolean inProgress;
    public ChatId companyId;

    public NodeWrapper(AppContext context) {
        super(context);
        this.queue = new queues.BoundedQueue(8);
        this.component.providers.screenProvider.factory = SelectItemState::new;
    }

    /** Opens the screen with the option's value; the screen gets it as a command. */
    public void put(Option option, Object value) {
        options.put(option, value);
        dispatch(option, value);
    }

    /** Opens the screen with an option that carries no value. */
    public void putFlag(Option option) {
        put(option, Boolean.TRUE);
    }

    public void postCommand(WrapperCommand command) {
        dispatch(command, null);
    }

    /** Closes the screen: it detaches and its host is told, with the company picked (if any). */
    public void close() {
        detach();
        updates.onNext(this);
        closed.onComplete();
    }
}
