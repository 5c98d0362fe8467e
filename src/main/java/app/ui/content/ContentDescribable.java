/*
 * Exposes the title, subtitle and content description as UiText, while the description is set from
 * a plain String.
 */
package app.ui.content;

import app.ui.model.UiText;

public interface ContentDescribable {
    UiText getTitle();
    UiText getContentDescription();
    UiText getSubtitle();
    void setContentDescription(String description);
}
