package regions;

/**
 * The kind of a row of the region picker; its layout is chosen by its rank.
 */
public enum RegionRowType {
}
