// Stand-in for Compose's BringIntoViewRequestPriorityQueue (under a short name): the pending reveal requests.
package app.ui.handlers;

import vector.ObjectVector;

public final class RequestQueue {
    public final ObjectVector items = new ObjectVector();
}
