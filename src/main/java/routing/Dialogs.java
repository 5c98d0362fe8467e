package routing;

import app.dispatch8.BaseNode;
import app.dispatch8.NodeHost;
import app.rx.core.MaybeValue;
import io.reactivex.rxjava3.core.Maybe;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Opens dialogs for a result: the dialog node is built for the screen that opens it and opened
 * through the app's node host (the activity opener starts its activity for the node's request code).
 */
public final class Dialogs {
    /**
     * Gives the dialog once it has closed, its answer to be read off it (the time dialog closes the
     * same way set or left, its time then none: ActionRouter 19 reads it as an Optional).
     */
    public MaybeValue open(BaseNode opener, Function dialog, Consumer activity) {
        return MaybeValue.from(Maybe.defer(() -> NodeHost.app().open(() -> dialog.apply(opener), activity).toMaybe()));
    }
}
