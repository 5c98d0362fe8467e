package ui.binding;

import android.app.Activity;

/**
 * Binds a text field with a hint that tells what time or value to enter.
 */
public class TimeInfo extends BaseBinding implements ui.contract.DriverVehicle {
    public TimeInfo(Activity activity, int id) {
        super(activity, id);
    }

    /** Hands each text typed into the field (a text view) to the listener. */
    @Override
    public void setListener(java.util.function.Consumer listener) {
        if (!(view instanceof android.widget.TextView)) {
            return;
        }
        ((android.widget.TextView) view).addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                listener.accept(text.toString());
            }

            @Override
            public void afterTextChanged(android.text.Editable text) {
            }
        });
    }

    /** Shows the error on the field (a text view); null clears it. */
    public void setError(String error) {
        if (view instanceof android.widget.TextView) {
            ((android.widget.TextView) view).setError(error);
        }
    }
}
