package app.dispatch8;

import app.core.AppContext;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * A node that shows what a step of a flow is busy with (its info); stream gives the info to the
 * node's screen, the latest first.
 */
public class NodeFactory extends BaseNode {
    public final AppContext context;
    public final Object info;
    public final BehaviorSubject<Object> stream = BehaviorSubject.create();

    public NodeFactory(AppContext context, Object info) {
        this.context = context;
        this.info = info;
        if (info != null) {
            stream.onNext(info);
        }
    }
}
