// Stand-in for structures.OrderList (an image library's grouped-map entry list under a short name): the entries in the order they were added.
package structures;

import java.util.ArrayList;

public final class OrderList extends ArrayList<Object> {
}
