package app.context;

import android.content.Context;

import app.phone.IconResource;

import com.lanviren.taxi.driver.R;

/**
 * What screens share besides their own texts: the app's title, the icon of a show/hide toggle and
 * the help icon.
 */
public final class SharedResources {
    public final Context context;

    public SharedResources(Context context) {
        this.context = context;
    }

    public String title() {
        return context.getString(R.string.app_name);
    }

    public IconResource toggleIcon() {
        return new IconResource(R.drawable.ic_toggle);
    }

    public IconResource helpIcon() {
        return new IconResource(R.drawable.ic_help);
    }
}
