package app.dispatch8;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Runs the child screens of controllers. A controller is enabled while it is attached. A task
 * builds the child node with its supplier and hands it to the node host (an observer of
 * openings), and ends with the node's result once the node has closed (none when it gave none);
 * with no node host, the node is built all the same (its supplier may keep it), the consumer
 * opens an activity for a new request code and the task ends empty.
 */
public final class ChildRunner {
    /** A child node opened for a controller. */
    public static final class Opening {
        public final BaseNode parent;
        public final BaseNode node;

        public Opening(BaseNode parent, BaseNode node) {
            this.parent = parent;
            this.node = node;
        }
    }

    /** The nodes opened, in order, for the node host to show. */
    public final PublishSubject<Opening> openings = PublishSubject.create();
    private final Set<BaseNode> enabled = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    private final AtomicInteger requestCodes = new AtomicInteger();

    public void setEnabled(BaseNode parent, boolean on) {
        if (on) {
            enabled.add(parent);
        } else {
            enabled.remove(parent);
        }
    }

    public boolean isEnabled(BaseNode parent) {
        return enabled.contains(parent);
    }

    public bj.h_2 createTask(BaseNode parent, Supplier supplier, Consumer consumer) {
        Maybe<Object> task = Maybe.defer(() -> {
            BaseNode node = (BaseNode) supplier.get();
            if (!openings.hasObservers()) {
                consumer.accept(requestCodes.incrementAndGet());
                return Maybe.empty();
            }
            openings.onNext(new Opening(parent, node));
            Completable closed = node instanceof Presenter ? ((Presenter) node).closed : Completable.complete();
            return closed.andThen(Maybe.defer(() -> node.result == null ? Maybe.empty() : Maybe.just(node.result)));
        });
        return new bj.h_2() {
            @Override
            protected void subscribeActual(MaybeObserver<? super Object> observer) {
                task.subscribe(observer);
            }
        };
    }
}
