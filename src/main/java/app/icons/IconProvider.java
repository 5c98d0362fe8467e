package app.icons;

import app.phone.IconResource;

/** The app's icons by name. */
public interface IconProvider {
    IconResource icon(String name);

    IconResource get(String name);
}
