package app.repository;

import app.proto.OrderRequest;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The driver's orders: the calls that send requests about them, and the store that keeps them.
 */
public final class OrderRepository {
    public final Api api;
    public final Store store;

    public OrderRepository(Api api, Store store) {
        this.api = api;
        this.store = store;
    }

    public static final class Api {
        public final Calls calls;

        public Api(Calls calls) {
            this.calls = calls;
        }
    }

    public static final class Calls {
        public final Orders orders;

        public Calls(Orders orders) {
            this.orders = orders;
        }
    }

    /** Sends order requests through the transport it is given. */
    public static final class Orders {
        private final Function<OrderRequest, bj.a_2> transport;

        public Orders(Function<OrderRequest, bj.a_2> transport) {
            this.transport = transport;
        }

        public bj.a_2 send(OrderRequest request) {
            return transport.apply(request);
        }
    }

    /** The order lists: the items with their updates, and the primary and secondary flows. */
    public static final class Store {
        public final Items items = new Items();
        public final Bj.h_2<Object> updates = new Bj.h_2<>();
        public final Bj.h_2<Object> primaryFlow = new Bj.h_2<>();
        public final Bj.h_2<Object> secondaryFlow = new Bj.h_2<>();
    }

    public static final class Items {
        private final List<Object> values = new ArrayList<>();

        public synchronized void set(List<?> items) {
            values.clear();
            values.addAll(items);
        }

        /** A copy of the items as they are now. */
        public synchronized List<Object> snapshot() {
            return new ArrayList<>(values);
        }
    }
}
