// Stand-in for X.P0_2 (Compose's State under its shrunk name): a value that can be read; as a screen's text it is the app's UiText.
package X;

import app.ui.model.UiText;

public interface P0_2 extends UiText {
    Object getValue();
}
