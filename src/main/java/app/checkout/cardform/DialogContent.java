package app.checkout.cardform;

import app.resources.StringResources;

/**
 * A dialog a screen holds until it is shown: the texts it is written with and which dialog it is.
 */
public final class DialogContent {
    public final StringResources texts;
    public final int kind;

    public DialogContent(StringResources texts, int kind) {
        this.texts = texts;
        this.kind = kind;
    }
}
