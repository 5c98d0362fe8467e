package app.core;

import app.resources.StringResources;
import app.resources2.ButtonStyle;
import app.ui.dialog.DialogButton;
import java.util.Set;
import java.util.function.Consumer;
import results.DialogResult;

/**
 * What the dialog that turns on location features handles: the features it asks for, the texts it
 * shows, and what it does with the button pressed: the primary one hands its result to the
 * callback, which turns them on; any other only closes the dialog.
 */
public final class LocationFeaturesRequest {
    public final AppContext context;
    public final Set features;
    public final Consumer<Object> callback;
    public final StringResources texts;

    public LocationFeaturesRequest(AppContext context, Set features, Consumer<Object> callback, StringResources texts) {
        this.context = context;
        this.features = features;
        this.callback = callback;
        this.texts = texts;
    }

    public void handleResult(DialogButton button, DialogResult result) {
        if (button != null && button.style == ButtonStyle.PRIMARY) {
            callback.accept(result);
        }
    }
}
