package routing;

import app.dispatch8.BaseNode;
import app.dispatch8.Presenter;
import app.rx.core.MaybeValue;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Opens dialogs for a result: the dialog node is built for the screen that opens it and handed to
 * the node host following openings; with no host, the dialog's activity is started instead.
 */
public final class Dialogs {
    /** The dialog nodes opened, in order, for the node host to show. */
    public final PublishSubject<BaseNode> openings = PublishSubject.create();
    private final AtomicInteger requestCodes = new AtomicInteger();

    /**
     * Gives the dialog once it has closed with its job done (its answer read off it), and nothing
     * when it closed otherwise or was shown as an activity, whose answer comes back on its own.
     */
    public MaybeValue open(BaseNode opener, Function dialog, Consumer activity) {
        return MaybeValue.from(Maybe.defer(() -> {
            if (!openings.hasObservers()) {
                activity.accept(requestCodes.incrementAndGet());
                return Maybe.empty();
            }
            BaseNode node = (BaseNode) dialog.apply(opener);
            openings.onNext(node);
            if (!(node instanceof Presenter)) {
                return Maybe.empty();
            }
            return ((Presenter) node).closed.andThen(Maybe.defer(() -> node.success ? Maybe.just((Object) node) : Maybe.empty()));
        }));
    }
}
