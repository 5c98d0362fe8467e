package widgets;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.function.Consumer;

import ui.binding.TextBinding;

/**
 * Binding of a text input: its text, visibility and enabled state; the text the user types goes
 * to the listener.
 */
public class InputBinding extends TextBinding implements ui.contract.DriverVehicle {
    public InputBinding(Activity activity, int id) {
        super(activity, id);
    }

    @Override
    public void setListener(Consumer listener) {
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                listener.accept(text.toString());
            }
        });
    }

    /** Shows the error on the input; null clears it. */
    public void setError(String error) {
        ((TextView) view).setError(error);
    }
}
