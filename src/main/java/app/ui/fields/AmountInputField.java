package app.ui.fields;

import app.stream.EventStream;
import payments.CurrencyCode;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * A money amount input of a screen state: the currency the amount is in, and the prefix shown
 * before the typed amount (the text of a zero amount in that currency).
 */
public class AmountInputField extends TextFieldView {
    public CurrencyCode currency;
    public String prefixText;
    public final Consumer<String> prefix = text -> {
        prefixText = text;
        if (view instanceof uicontract.ValueField) {
            ((uicontract.ValueField) view).setStartText(text);
        }
    };

    public AmountInputField(Object owner, Function extractor) {
        super(owner, extractor);
    }

    /** The amounts the user types, as their text. */
    public EventStream values() {
        return textChanges;
    }
}
