package app.actions;

/**
 * The kind of a row of the recent order screen; its layout is chosen by its rank.
 */
public enum RecentOrderRowType {
}
