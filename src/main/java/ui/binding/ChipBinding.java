package ui.binding;

import android.app.Activity;

/**
 * Binds a text field that shows a chip of input (a plate series, a number).
 */
public class ChipBinding extends BaseBinding implements ui.contract.DriverVehicle {
    public ChipBinding(Activity activity, int id) {
        super(activity, id);
    }

    /** Shows the number in the chip's text field; null empties it. */
    public void setIntValue(Integer value) {
        ((com.lanviren.taxi.design.customviews.TextField) view).setValue(value);
    }

    /** Shows the text in the chip's text field (a TextField, or the text view itself); null empties it. */
    @Override
    public void setValue(Object value) {
        if (view instanceof com.lanviren.taxi.design.customviews.TextField) {
            ((com.lanviren.taxi.design.customviews.TextField) view).setValue(value);
        } else {
            ((android.widget.TextView) view).setText(value == null ? "" : value.toString());
        }
    }

    /** Hands each text typed into the chip's text field (a TextField's input, or the text view itself) to the listener. */
    @Override
    public void setListener(java.util.function.Consumer listener) {
        android.widget.TextView field = view instanceof com.lanviren.taxi.design.customviews.TextField
                ? ((com.lanviren.taxi.design.customviews.TextField) view).editText : (android.widget.TextView) view;
        field.addTextChangedListener(new android.text.TextWatcher() {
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
}
