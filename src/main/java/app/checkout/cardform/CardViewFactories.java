package app.checkout.cardform;

import android.app.Activity;

import com.lanviren.taxi.driver.R;

import java.util.function.Function;

/**
 * The card form's phone view lookups, by kind, each the binding of the view of the screen (its activity) with its id: 0 the
 * region flag, 1 the phone number, 2 the phone section.
 */
public final class CardViewFactories implements Function<Object, Object> {
    public final int kind;

    public CardViewFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object screenView) {
        Activity screen = (Activity) screenView;
        switch (kind) {
            case 0:
                return new ui.binding.TextBinding(screen, R.id.card_form_region_flag);
            case 1:
                return new widgets.InputBinding(screen, R.id.card_form_national_number);
            case 2:
                return new ui.binding.ServiceSettings(screen, R.id.card_form_phone_section);
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
