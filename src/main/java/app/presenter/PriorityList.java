package app.presenter;

import app.core.ViewFieldGetter;
import app.orders.OrderItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/* Keeps its items sorted in descending order by inserting each one at its binary-search position. */
public final class PriorityList extends ArrayList<OrderItem> {
    @Override // java.util.ArrayList, java.util.AbstractList, java.util.List
    public final boolean add(OrderItem orderItem) {
        OrderItem orderItem2 = orderItem;
        // Equal keys may land before or after an existing match, so the order among ties is not
        // fixed.
        int binarySearch = Collections.binarySearch(this, orderItem2, Collections.reverseOrder(Comparator.comparing(new ViewFieldGetter(22))));
        if (binarySearch < 0) {
            // A miss returns -(insertion point) - 1. For example, -3 becomes index 2.
            binarySearch = -(binarySearch + 1);
        }
        add(binarySearch, orderItem2);
        return true;
    }
}
