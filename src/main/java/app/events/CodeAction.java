/*
 * Two actions on a shown code: copy it to the clipboard or regenerate it.
 */
package app.events;

public enum CodeAction {
    COPY_CODE_TO_CLIPBOARD,
    REGENERATE_CODE
}
