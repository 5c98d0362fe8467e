/*
 * Two row kinds for the diffing adapter: HeaderEntry reports HEADER and OrderItemEntry reports
 * ITEM.
 */
package app.driver.list;

public enum ListItemType {
    HEADER,
    ITEM;

}
