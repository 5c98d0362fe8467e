// Stand-in for Compose's bring-into-view request (under a short name): the bounds to reveal and the caller resumed once they are visible.
package app.ui.handlers;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class RevealRequest {
    public final Function0 bounds;
    public final Continuation continuation;

    public RevealRequest(Function0 bounds, Continuation continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }
}
