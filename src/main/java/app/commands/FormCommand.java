/*
 * Form commands; declaration order fixes each constant's ordinal() and values() order.
 */
package app.commands;

public enum FormCommand {
    ENABLE_EDIT,
    ALLOW_LICENSE_EDIT,
    SET_LICENSE,
    REQUEST_LICENSE,
    REQUEST_PHOTO,
    SHOW_PHOTO_INSTRUCTIONS,
    SHOW_HELP,
    OBTAIN_IMAGE,
    SHOW_PERMISSION_DECLINED,
}
