package uicontract;

/**
 * What a swipe on a list row does; published together with the swiped row.
 */
public interface SwipeAction {
}
