package app.resources;

import android.content.res.Resources;

/**
 * Reads the texts screens show from the app's resources.
 */
public class ResourceProvider {
    public final Resources resources;

    public ResourceProvider(Resources resources) {
        this.resources = resources;
    }
}
