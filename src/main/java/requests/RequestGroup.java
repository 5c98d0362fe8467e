package requests;

import java.util.List;

/**
 * The amounts of money a request group lists (app.model2.DisplayModel, one per currency).
 */
public final class RequestGroup {
    public final List items;

    public RequestGroup(List items) {
        this.items = items;
    }
}
