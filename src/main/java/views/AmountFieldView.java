package views;

import java.util.function.Function;

import app.ui.bindings.InputField;
import payments.CurrencyCode;

/**
 * A bound amount input field of a screen state: the amount's text, its currency (shown as a
 * suffix), the placeholder shown while it is empty and the message under it.
 */
public class AmountFieldView extends InputField {
    public CurrencyCode currency;
    public String suffix;
    public String placeholderText;
    public final Slot<String> placeholder = new Slot<>(this::setPlaceholder);

    public AmountFieldView(Object owner, Function extractor) {
        super(owner, extractor);
    }

    /** The amounts typed, in hundredths of the currency's unit; an empty or unreadable text is no amount (0). */
    @Override
    public app.stream.EventStream valueChanges() {
        return app.stream.EventStream.wrap(changes.map(text -> {
            Object amount = new app.money.AmountFormatter(23).apply(text);
            return amount == null ? 0L : amount;
        }));
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
        if (view instanceof uicontract.ValueField) {
            ((uicontract.ValueField) view).setEndText(suffix);
        }
    }

    public void setPlaceholder(String placeholder) {
        this.placeholderText = placeholder;
        if (view instanceof uicontract.ValueField) {
            ((uicontract.ValueField) view).setLabelText(placeholder);
        }
    }

    /** Shows the message (a limit the amount breaks) under the field; null clears it. */
    public void setMessage(String message) {
        showError(message);
    }

    @Override
    public void bind(Object screenView) {
        super.bind(screenView);
        setSuffix(suffix);
        setPlaceholder(placeholderText);
        showError(error);
    }
}
