package app.review;

import android.app.Activity;

import com.lanviren.taxi.driver.R;

import ui.binding.ButtonView;
import ui.binding.ServiceSettings;
import ui.binding.TextBinding;

import java.util.function.Function;

/**
 * Picks one view of the rating and reviews screens out of their activity: kinds 9 and 10 the
 * rating screen's title and action list; 18 to 23 the reviews screen's status panel, title, retry
 * and more buttons, content panel and review list.
 */
public final class ReviewItemFunction implements Function {
    public final int kind;

    public ReviewItemFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object screen) {
        Activity activity = (Activity) screen;
        switch (kind) {
            case 9:
                return new TextBinding(activity, R.id.rating_title);
            case 10:
                return activity.findViewById(R.id.rating_actions);
            case 18:
                return new ServiceSettings(activity, R.id.reviews_status);
            case 19:
                return new TextBinding(activity, R.id.reviews_title);
            case 20:
                return new ButtonView(activity, R.id.reviews_retry);
            case 21:
                return new ButtonView(activity, R.id.reviews_more);
            case 22:
                return new ServiceSettings(activity, R.id.reviews_content);
            case 23:
                return activity.findViewById(R.id.reviews_list);
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
