package app.listener;

import java.util.function.Consumer;

/**
 * Receives a yes/no outcome.
 */
public interface BooleanCallback extends Consumer<Boolean> {
}
