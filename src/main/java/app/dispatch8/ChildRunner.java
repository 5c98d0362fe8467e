package app.dispatch8;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Runs the child screens of controllers. A controller is enabled while it is attached. A task
 * opens the child node its supplier builds through the app's node host (the consumer starts its
 * activity for the node's request code), and ends with the node once it has closed (its
 * callbacks read what it answered off it).
 */
public final class ChildRunner {
    private final Set<BaseNode> enabled = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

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
        Maybe<BaseNode> task = Maybe.defer(() -> NodeHost.app().open(supplier, consumer).toMaybe());
        return new bj.h_2() {
            @Override
            protected void subscribeActual(MaybeObserver<? super Object> observer) {
                task.subscribe(observer);
            }
        };
    }
}
