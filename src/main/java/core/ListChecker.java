package core;

import java.util.List;

/**
 * Chooses the payment method without asking when the list offers only one: a Maybe of it, empty
 * when there are several or none.
 */
public final class ListChecker implements ej.h_2 {
    public final List methods;

    public ListChecker(List methods) {
        this.methods = methods;
    }

    @Override
    public Object apply(Object list) {
        List offered = (List) list;
        return offered != null && offered.size() == 1 ? bj.h_2.j(offered.get(0)) : bj.h_2.m(null);
    }
}
