package payments;

import api.AccountState;
import coordination.SessionCoordinator;

/**
 * Maps a value by kind: 0 builds the session coordinator's request stream for the account state
 * from what was loaded.
 */
public final class RequestMapper implements ej.h_2 {
    public final Object owner;
    public final Object state;
    public final int kind;

    public RequestMapper(Object owner, Object state, int kind) {
        this.owner = owner;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 0) {
            return ((SessionCoordinator) owner).requestBuilder.apply((AccountState) state, value);
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
