/*
 * Checks that ResultDispatcher sends each ResultEvent to the handler registered for its kind and
 * returns whether one was found.
 */
package app.dispatch7;

import static org.junit.Assert.assertEquals;

import app.model2.ResultEvent;
import app.model2.ResultKind;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Test;

public class ResultDispatcherTest {
    /**
     * Two anonymous subclasses give two distinct kinds to key the handlers by.
     */
    private static final ResultKind TRIP = new ResultKind() { };
    private static final ResultKind PAYMENT = new ResultKind() { };

    @Test
    public void sendsEachEventToTheHandlerOfItsKind() {
        List<String> seen = new ArrayList<>();
        ResultDispatcher dispatcher = new ResultDispatcher(TRIP, e -> seen.add("trip"));
        ResultEvent payment = new ResultEvent(PAYMENT);

        // no handler for the kind yet: left unhandled
        assertEquals(Boolean.FALSE, dispatcher.apply(payment));
        // Handlers can be added after construction through the handlers map, and the same payment
        // event then succeeds.
        dispatcher.handlers.put(PAYMENT, (Consumer<ResultEvent>) e -> seen.add("payment"));

        assertEquals(Boolean.TRUE, dispatcher.apply(new ResultEvent(TRIP)));
        assertEquals(Boolean.TRUE, dispatcher.apply(payment));
        // The handlers ran in the order the events were applied.
        assertEquals(List.of("trip", "payment"), seen);
    }
}
