package app.base;

import android.content.res.Resources;

/**
 * Supplies the texts a controller shows when something went wrong, from the app's resources.
 */
public class ErrorLoggerImpl {
    public final Resources resources;

    public ErrorLoggerImpl(Resources resources) {
        this.resources = resources;
    }
}
