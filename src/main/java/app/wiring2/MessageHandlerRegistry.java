/*
 * Maps integer message ids to handler functions and rejects a second handler for the same id.
 * registerListener uses id 200 for a ResultDispatcher that routes results to consumers by
 * ResultKind. It creates that dispatcher on the first listener and adds each later listener to it.
 */
package app.wiring2;

import app.driver.core.DriverSessionPresenter;

import app.model2.ResultEvent;
import app.model2.ResultKind;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

import app.checkout.cardform.Format;
import app.dispatch7.ResultDispatcher;

import app.client.Client;

public final class MessageHandlerRegistry implements Client {
    public final HashMap handlers = new HashMap();
    public final DriverSessionPresenter messenger;
    /** Where requests for the registered handlers' server go (answered through the reply). */
    public transport.RequestChannel channel;

    public MessageHandlerRegistry(DriverSessionPresenter driverSessionPresenter) {
        this.messenger = driverSessionPresenter;
    }

    public final void registerHandler(int i, Function function) {
        // put stores the new function before its previous value is checked, so after this
        // exception the map holds the new function for that id.
        if (this.handlers.put(i, function) != null) {
            throw new RuntimeException("Tried to register more than one message handler with same message id");
        }
    }

    public final void registerListener(ResultKind resultType, Consumer consumer) {
        // The first listener creates the dispatcher at id 200 and later ones add their kind to it.
        // A handler of any other type already at 200 throws.
        Function function = (Function) this.handlers.get(200);
        if (function == null) {
            registerHandler(200, new ResultDispatcher(resultType, consumer));
        } else if (function instanceof ResultDispatcher) {
            ((ResultDispatcher) function).handlers.put(resultType, consumer);
        } else {
            throw new RuntimeException(Format.format("Wrong registered handler ", String.valueOf(function), " for ", ResultEvent.class.getName()));
        }
    }
}
