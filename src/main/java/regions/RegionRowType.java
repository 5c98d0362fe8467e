package regions;

/**
 * The kind of a row of the region picker; its layout is chosen by its rank: the region picked
 * (a styled row) or a region to pick (one clickable text).
 */
public enum RegionRowType {
    SELECTED_REGION,
    REGION
}
