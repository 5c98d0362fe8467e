/*
 * Fixed groupings of order statuses, built once when the class loads and exposed as unmodifiable
 * sets. The class also maps a few statuses to cancellation codes. setOf and union each build a
 * fresh HashSet and wrap it, so later groups are made from earlier ones without sharing storage.
 * Any attempt to modify a set throws UnsupportedOperationException.
 */
package app.core2;

import app.model2.OrderStatus;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class OrderStates
{
    public static final Set ASSIGNED_STATES;

    public static final Set SEARCH_AND_ASSIGNED_STATES;

    public static final Set STARTED_AND_ARRIVED_STATES;

    public static final Set IN_PROGRESS_STATES;

    public static final Set EN_ROUTE_STATES;

    public static final Set TRANSFERRING_STATES;

    /**
     * Every status from search through payment: SEARCH, ASSIGNED, STARTED, ARRIVED, TRANSFERRING,
     * REVIEW_SUMMARY and PAYMENT.
     */
    public static final Set ACTIVE_STATES;

    public static final Set CLOSING_STATES;

    public static final Set FINISHED_STATES;

    public static final Set PASSENGER_CANCELLED_STATES;

    /**
     * Nine statuses: four ended by the system, two by the driver, two by the passenger and one by
     * the dispatcher.
     */
    public static final Set CANCELLED_STATES;
    public static final Set FINAL_STATUSES;

    /** Cancelled statuses whose cancellation carries a reason (the driver's or the passenger's). */
    public static final Set WITH_REASON;

    /** Statuses in which an order's details show the fee charged for it. */
    public static final Set feeStates;

    /** Statuses in which the driver may still cancel the order. */
    public static final Set cancellableStates;

    /**
     * Each group is assigned before it is read, because later unions are built from earlier
     * groups.
     */
    static
    {
        Set searchStates = setOf(OrderStatus.SEARCH);
        ASSIGNED_STATES = setOf(OrderStatus.ASSIGNED);
        SEARCH_AND_ASSIGNED_STATES = union(searchStates, ASSIGNED_STATES);
        STARTED_AND_ARRIVED_STATES = setOf(OrderStatus.STARTED, OrderStatus.ARRIVED);
        IN_PROGRESS_STATES = setOf(OrderStatus.STARTED, OrderStatus.ARRIVED, OrderStatus.TRANSFERRING, OrderStatus.REVIEW_SUMMARY, OrderStatus.PAYMENT);
        EN_ROUTE_STATES = setOf(OrderStatus.STARTED, OrderStatus.ARRIVED, OrderStatus.TRANSFERRING);
        TRANSFERRING_STATES = setOf(OrderStatus.TRANSFERRING);

        OrderStatus[] arr = { OrderStatus.TRANSFERRING, OrderStatus.REVIEW_SUMMARY, OrderStatus.PAYMENT };
        setOf(arr);
        ACTIVE_STATES = union(SEARCH_AND_ASSIGNED_STATES, IN_PROGRESS_STATES);
        CLOSING_STATES = setOf(OrderStatus.REVIEW_SUMMARY, OrderStatus.PAYMENT, OrderStatus.FINISHED_PAID, OrderStatus.FINISHED_UNPAID);
        FINISHED_STATES = setOf(OrderStatus.FINISHED_PAID, OrderStatus.FINISHED_UNPAID);

        Set systemCancelled = setOf(OrderStatus.CANCELLED_DRIVER_OFFLINE, OrderStatus.CANCELLED_SEARCH_EXCEEDED, OrderStatus.CANCELLED_EXPIRED, OrderStatus.CANCELLED_BY_SYSTEM);
        Set driverCancelled = setOf(OrderStatus.CANCELLED_BY_DRIVER, OrderStatus.CANCELLED_NO_PASSENGER);
        PASSENGER_CANCELLED_STATES = setOf(OrderStatus.CANCELLED_DECIDED_NOT_TO_GO, OrderStatus.CANCELLED_NO_TAXI);

        CANCELLED_STATES = union(systemCancelled, driverCancelled, PASSENGER_CANCELLED_STATES, setOf(OrderStatus.CANCELLED_BY_DISPATCHER));
        // An order ends finished or cancelled.
        FINAL_STATUSES = union(FINISHED_STATES, CANCELLED_STATES);
        WITH_REASON = union(driverCancelled, PASSENGER_CANCELLED_STATES);
        union
        (
                setOf
                (
                        OrderStatus.CANCELLED_BY_DRIVER,
                        OrderStatus.CANCELLED_NO_PASSENGER,
                        OrderStatus.CANCELLED_DRIVER_OFFLINE,
                        OrderStatus.FINISHED_UNPAID
                ),
                setOf(OrderStatus.CANCELLED_SEARCH_EXCEEDED)
        );
        union
                (
                        setOf
                        (
                                OrderStatus.CANCELLED_BY_DRIVER,
                                OrderStatus.CANCELLED_NO_PASSENGER,
                                OrderStatus.CANCELLED_DRIVER_OFFLINE,
                                OrderStatus.FINISHED_UNPAID
                        ),
                        setOf(OrderStatus.CANCELLED_NO_TAXI)
                );
        feeStates = setOf
        (
                OrderStatus.CANCELLED_BY_DRIVER,
                OrderStatus.CANCELLED_NO_PASSENGER,
                OrderStatus.CANCELLED_DRIVER_OFFLINE,
                OrderStatus.FINISHED_PAID,
                OrderStatus.FINISHED_UNPAID
        );
        // Only ASSIGNED, STARTED and ARRIVED; an order still in search is not included.
        cancellableStates = union(ASSIGNED_STATES, STARTED_AND_ARRIVED_STATES);
    }

    /**
     * Maps a status to a code by its enum ordinal: ordinals 20 and 21 give 0, ordinal 24 gives 1,
     * and any other status, or null, gives null. The result depends on the declaration order of
     * OrderStatus, so reordering its constants changes which statuses match.
     */
    public static Integer cancellationCode(OrderStatus state)
    {
        if (state != null)
        {
            int ordinal = state.ordinal();

            if (ordinal == 20 || ordinal == 21)
                return 0;

            if (ordinal == 24)
                return 1;
        }
        return null;
    }

    /**
     * Merges any number of sets. Duplicates collapse, argument order doesn't matter, and no
     * arguments give an empty set. A null set among the arguments throws NullPointerException from
     * addAll.
     */
    public static Set union(Set... sets)
    {
        Set result = new HashSet();

        for (Set set : sets)
            result.addAll(set);

        return Collections.unmodifiableSet(result);
    }

    /**
     * Collects the items into an unmodifiable set and drops duplicates.
     */
    public static Set setOf(Object... items)
    {
        Set result = new HashSet();
        Collections.addAll(result, items);
        return Collections.unmodifiableSet(result);
    }
}
