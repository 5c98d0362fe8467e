package common;

import android.app.Activity;

import com.lanviren.taxi.driver.R;

import java.util.function.Function;

import ui.binding.ButtonView;
import ui.binding.ServiceSettings;
import ui.binding.TextBinding;
import widgets.InputBinding;

/**
 * The card form's view lookups, by kind, each the binding of the view of the screen (its activity) with its id: 12 the top
 * section, 13 the info panel, 14 the card number, 15 the add-card button, 16 the scan button, 17 the
 * name, 18 the expiry, 19 the CVV, 20 the email, 21 the postal code, 22 the country button, 23 the
 * DNI, 24 the address section, 25 the country flag, 26 the city, 27 the street, 28 the payer name,
 * 29 the region selector.
 */
public final class ViewFactories implements Function<Object, Object> {
    public final int kind;

    public ViewFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object screenView) {
        Activity screen = (Activity) screenView;
        switch (kind) {
            case 12:
                return new ServiceSettings(screen, R.id.card_form_top_section);
            case 13:
                return new ServiceSettings(screen, R.id.card_form_info_panel);
            case 14:
                return new InputBinding(screen, R.id.card_form_number);
            case 15:
                return new ButtonView(screen, R.id.card_form_add_card);
            case 16:
                return new ButtonView(screen, R.id.card_form_scan_card);
            case 17:
                return new InputBinding(screen, R.id.card_form_name);
            case 18:
                return new InputBinding(screen, R.id.card_form_expiry);
            case 19:
                return new InputBinding(screen, R.id.card_form_cvv);
            case 20:
                return new InputBinding(screen, R.id.card_form_email);
            case 21:
                return new InputBinding(screen, R.id.card_form_postal_code);
            case 22:
                return new ButtonView(screen, R.id.card_form_country);
            case 23:
                return new InputBinding(screen, R.id.card_form_dni);
            case 24:
                return new ServiceSettings(screen, R.id.card_form_address_section);
            case 25:
                return new TextBinding(screen, R.id.card_form_country_flag);
            case 26:
                return new InputBinding(screen, R.id.card_form_city);
            case 27:
                return new InputBinding(screen, R.id.card_form_street);
            case 28:
                return new InputBinding(screen, R.id.card_form_payer_name);
            case 29:
                return new ButtonView(screen, R.id.card_form_region);
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
