package app.client;

import app.model2.ResultKind;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * The session's message client as the app's components hold it: incoming messages go to the
 * handler registered for their id, result events to the listener registered for their kind.
 */
public interface Client {
    void registerHandler(int id, Function handler);

    void registerListener(ResultKind kind, Consumer listener);
}
