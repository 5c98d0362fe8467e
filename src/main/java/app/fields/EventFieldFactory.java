package app.fields;

import android.app.Activity;

import com.lanviren.taxi.driver.R;

import ui.binding.ButtonView;
import ui.binding.TextBinding;

import java.util.function.Function;

/**
 * Picks one view of the amount prompt screen out of its activity: kind 13 the title, 14 the
 * subtitle, 15 the amount input, 16 the confirm button.
 */
public final class EventFieldFactory implements Function {
    public final int kind;

    public EventFieldFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object screen) {
        Activity activity = (Activity) screen;
        switch (kind) {
            case 13:
                return new TextBinding(activity, R.id.amount_prompt_title);
            case 14:
                return new TextBinding(activity, R.id.amount_prompt_subtitle);
            case 15:
                return new TextBinding(activity, R.id.amount_prompt_input);
            case 16:
                return new ButtonView(activity, R.id.amount_prompt_confirm);
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
