package streams;

import filters.ChatLookup;

/**
 * The driver's orders: the repository they are looked up in by id, and their state (the orders
 * as a list, and each order that changed).
 */
public final class OrderStream {
    public final ChatLookup repository;
    public final State state = new State();

    public OrderStream(ChatLookup repository) {
        this.repository = repository;
    }

    /** The orders' streams: orders gives the latest list first, changes each changed order. */
    public static final class State {
        public final Bj.b_2<Object> orders = Bj.b_2.E(new java.util.ArrayList<>());
        public final Bj.h_2<Object> changes = new Bj.h_2<>();
    }
}
