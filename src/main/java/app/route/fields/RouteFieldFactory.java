package app.route.fields;

import android.app.Activity;

import com.lanviren.taxi.driver.R;

import ui.binding.TextBinding;

import java.util.function.Function;

/**
 * Picks one view of the recipient search screen out of its activity: kind 29 its title.
 */
public final class RouteFieldFactory implements Function {
    public final int kind;

    public RouteFieldFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object screen) {
        if (kind == 29) {
            return new TextBinding((Activity) screen, R.id.recipient_search_title);
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
