/*
 * Row kinds from getType: DayHeader returns HEADER and JobItem returns ITEM.
 */
package app.orders;

public enum RowType {
    HEADER,
    ITEM
}
