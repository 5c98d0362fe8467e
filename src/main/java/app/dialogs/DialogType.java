package app.dialogs;

/**
 * The kinds of dialog a screen asks its dialog host for.
 */
public enum DialogType {
    CONFIRM_DELETE
}
