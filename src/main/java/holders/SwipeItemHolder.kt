package holders

/**
 * A row that may be swiped; rows that do not allow a full swipe stop at half their width.
 */
interface SwipeItemHolder {
    fun allowsFullSwipe(): Boolean
}
