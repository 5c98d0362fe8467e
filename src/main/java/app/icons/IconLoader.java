package app.icons;

import android.content.Context;

import java.util.Locale;

import app.phone.IconResource;

/**
 * Finds the app's icons by name: each is the drawable named like the icon, in lower case.
 */
public final class IconLoader implements IconProvider {
    public final Context context;

    public IconLoader(Context context) {
        this.context = context;
    }

    public IconResource get(String name) {
        return load(name);
    }

    public IconResource load(String name) {
        return new IconResource(context.getResources().getIdentifier(
                name.toLowerCase(Locale.ROOT), "drawable", context.getPackageName()));
    }

    public IconResource find(String name) {
        return load(name);
    }

    @Override
    public IconResource icon(String name) {
        return load(name);
    }
}
