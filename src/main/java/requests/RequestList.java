package requests;

import java.util.List;

/**
 * The amounts of money a request lists (LocationRequest, one per currency).
 */
public final class RequestList {
    public final List requests;

    public RequestList(List requests) {
        this.requests = requests;
    }
}
