package app.resources;

import android.content.Context;

/**
 * The app's resources as the screens measure with them.
 */
public final class Resources {
    public final Context context;

    public Resources(Context context) {
        this.context = context;
    }

    public Metrics metrics() {
        return new Metrics(context.getResources().getDisplayMetrics().density);
    }

    /** The screen's density: how many pixels a density-independent pixel takes. */
    public static final class Metrics {
        public final float density;

        public Metrics(float density) {
            this.density = density;
        }

        public float px(float dp) {
            return dp * density;
        }
    }
}
