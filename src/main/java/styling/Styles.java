package styling;

import android.content.Context;

/**
 * The app's look as a screen takes it: the themed context its views are styled from.
 */
public final class Styles {
    public final Context context;

    public Styles(Context context) {
        this.context = context;
    }
}
