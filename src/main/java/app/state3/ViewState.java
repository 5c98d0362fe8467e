/*
 * Holds a view's content description, visibility and enabled flag in three holders created through
 * b_2.j, starting as null, TRUE and TRUE. The setters write into these holders, and the getters
 * return the holders themselves rather than their current values.
 */
package app.state3;

import X.P0_2;
import X.b_2;
import X.h0_2;

import app.ui.content.ContentDescribable;

import uicontract.VisibilityControl;

public final class ViewState implements VisibilityControl, ContentDescribable {

    public final h0_2 contentDescriptionState = b_2.j(null);
    public final h0_2 visibleState = b_2.j(Boolean.TRUE);
    public final h0_2 enabledState = b_2.j(Boolean.TRUE);

    @Override
    public final void setContentDescription(String description) {
        contentDescriptionState.setValue(description);
    }

    @Override
    public final P0_2 getTitle() {
        return visibleState;
    }

    @Override
    public final P0_2 getContentDescription() {
        return contentDescriptionState;
    }

    @Override
    public final P0_2 getSubtitle() {
        return enabledState;
    }

    @Override
    public final void setEnabled(final boolean enabled) {
        this.enabledState.setValue(enabled);
    }

    @Override
    public final void setVisible(final boolean visible) {
        this.visibleState.setValue(visible);
    }
}
