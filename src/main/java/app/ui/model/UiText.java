package app.ui.model;

/**
 * A text shown in the UI (a title, subtitle or content description).
 */
public interface UiText {
}
