package deletion;

import app.screen.factory.ScreenContext;
import navigation.Transition;

import java.util.function.Supplier;

/**
 * The profile deletion screen as a node, for a node host to show: it comes in from the bottom, and
 * what it answers with when it closes (its result) is the deletion's outcome (DeletionPresenter).
 */
public final class DeleteRequest implements Supplier {
    public final ScreenContext owner;
    public final int kind;

    public DeleteRequest(ScreenContext owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        DeletionPresenter node = new DeletionPresenter(owner.appContext);
        node.transition = Transition.FROM_BOTTOM;
        return node;
    }
}
