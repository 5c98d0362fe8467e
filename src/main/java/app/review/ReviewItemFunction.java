package app.review;

import android.app.Activity;

import app.driver.actions.LadderRows;
import app.driver.actions.LadderView;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverBackgroundRestrictionsActivity;

import ui.binding.TextBinding;

import java.util.function.Function;

/**
 * Picks one view of a screen out of its activity, or a row of its list: kinds 9 and 10 the rating
 * screen's title and action list (the levels' guide: its entries' rows); 18 to 23 the background restrictions screen's views, as the
 * activity's own providers give them (the message, the title, the action and skip buttons, the
 * content's visibility and the list of restrictions); 24 a restriction's row (the text its list
 * shows for it).
 */
public final class ReviewItemFunction implements Function {
    public final int kind;

    public ReviewItemFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object screen) {
        switch (kind) {
            case 9:
                return new TextBinding((Activity) screen, R.id.rating_title);
            case 10:
                return new app.ui.binding.guide.GuideRows(((Activity) screen).findViewById(R.id.rating_actions));
            case 18:
                return ((DriverBackgroundRestrictionsActivity) screen).viewProvider3.getValue();
            case 19:
                return ((DriverBackgroundRestrictionsActivity) screen).viewProvider1.getValue();
            case 20:
                return ((DriverBackgroundRestrictionsActivity) screen).viewProvider2.getValue();
            case 21:
                return ((DriverBackgroundRestrictionsActivity) screen).viewProvider0.getValue();
            case 22:
                return ((DriverBackgroundRestrictionsActivity) screen).viewProvider5.getValue();
            case 23:
                return new LadderRows((LadderView) ((DriverBackgroundRestrictionsActivity) screen).viewProvider6.getValue());
            case 24:
                return screen;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
