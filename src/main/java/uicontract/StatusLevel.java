package uicontract;

/**
 * The levels a status view shows.
 */
public enum StatusLevel {
}
