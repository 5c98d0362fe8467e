package app.dispatch7;

import app.model2.ResultEvent;
import app.model2.ResultKind;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Sends each result event to the handler registered for its kind. Only the kind given to the
 * constructor has a handler.
 */
public final class ResultDispatcher implements Function {

    public final HashMap handlers = new HashMap<>();

    /**
     * Constructor
     *
     * @param resultKind - the kind of result event.
     * @param handler    - the events handler.
     */
    public ResultDispatcher(final ResultKind resultKind, final Consumer handler) {
        handlers.put(resultKind, handler);
    }

    /**
     * Passes the event to the handler registered for its kind.
     *
     * @return true if a handler was found.
     */
    @Override
    public final Object apply(final Object o) {
        final ResultEvent event = (ResultEvent) o;
        // An event of any other kind is left unhandled and yields FALSE rather than an error.
        Consumer consumer = (Consumer) handlers.get(event.kind);
        if (consumer != null) {
            consumer.accept(event);
            return Boolean.TRUE;
        }

        return Boolean.FALSE;
    }
}
