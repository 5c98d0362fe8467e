package app.actions;

/**
 * What a list row's item image shows: one of the two icons, or an encoded picture.
 */
public enum ItemImageType {
    PRIMARY_ICON,
    PICTURE,
    SECONDARY_ICON,
}
