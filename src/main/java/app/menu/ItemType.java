/*
 * Row kinds returned by getType of StyledItem, ProfileItem and BadgeItem.
 */
package app.menu;

public enum ItemType {

    STYLED,
    PROFILE,
    BADGE,

}
