package events;

/**
 * The stream of values a presenter's view reported (subjects.OrderList under the name its
 * presenters use).
 */
public class OrderList extends subjects.OrderList {
}
