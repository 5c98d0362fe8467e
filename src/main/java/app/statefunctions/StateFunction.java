package app.statefunctions;

import android.view.View;
import com.lanviren.taxi.driver.R;
import java.util.function.Function;

/**
 * Takes one binding's view out of a screen's view, by kind: the date choice's close (3), cancel
 * (4), title (5), picker (6), hint (7) and done (8) views, and a channel's primary route (29).
 */
public final class StateFunction implements Function {
    public final int kind;

    public StateFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object screenView) {
        switch (kind) {
            case 3:
                return ((View) screenView).findViewById(R.id.date_close);
            case 4:
                return ((View) screenView).findViewById(R.id.date_cancel);
            case 5:
                return ((View) screenView).findViewById(R.id.date_title);
            case 6:
                return ((View) screenView).findViewById(R.id.date_picker);
            case 7:
                return ((View) screenView).findViewById(R.id.date_hint);
            case 8:
                return ((View) screenView).findViewById(R.id.date_done);
            default:
                // The channel's primary route, a text of the screen (an activity, as the Flocash payment's).
                return screenView instanceof android.app.Activity ? new ui.binding.TextBinding((android.app.Activity) screenView, R.id.channel_primary_route)
                        : new ui.binding.TextBinding((View) screenView, R.id.channel_primary_route);
        }
    }
}
