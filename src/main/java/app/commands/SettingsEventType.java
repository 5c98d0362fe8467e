package app.commands;

/**
 * What a settings screen's custom event tells its presenter, in the order the presenter reads
 * them: whether the user's action is active (Boolean), the upload status (app.model2.UploadStatus),
 * whether a value is pending (Boolean), and that unsaved changes are to be confirmed.
 */
public enum SettingsEventType {
    USER_ACTION_ACTIVE,
    UPLOAD_STATUS,
    PENDING_VALUE,
    UNSAVED_CHANGES
}
