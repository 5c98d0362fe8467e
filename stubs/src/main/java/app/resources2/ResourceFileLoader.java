// Stand-in for Glide's ResourceLoader (under the app's package): loads a resource's file through the loader for its Uri.
package app.resources2;

import android.content.res.Resources;

public final class ResourceFileLoader implements ModelLoader {
    public final Resources resources;
    public final ModelLoader uriLoader;

    public ResourceFileLoader(Resources resources, ModelLoader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
