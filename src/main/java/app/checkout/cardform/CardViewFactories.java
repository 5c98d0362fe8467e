package app.checkout.cardform;

import android.view.View;

import com.lanviren.taxi.driver.R;

import java.util.function.Function;

/**
 * The card form's phone view lookups, by kind, each found in the screen's view by its id: 0 the
 * region flag, 1 the phone number, 2 the phone section.
 */
public final class CardViewFactories implements Function<Object, Object> {
    public final int kind;

    public CardViewFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object screenView) {
        View view = (View) screenView;
        switch (kind) {
            case 0:
                return view.findViewById(R.id.card_form_region_flag);
            case 1:
                return view.findViewById(R.id.card_form_national_number);
            case 2:
                return view.findViewById(R.id.card_form_phone_section);
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
