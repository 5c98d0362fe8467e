/*
 * Checks how the amount merger turns the previous and current text of an amount field into a
 * minor-unit value, using the presenter's currency.
 */
package app.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.core.ViewHolderAction;
import app.lifetime.LifetimeScope;
import app.presenter.AmountInputPresenter;
import payments.CurrencyCode;

import java.util.Optional;
import java.util.function.Function;

import org.junit.Test;

public class AmountMergerTest {

    /**
     * Builds a fresh presenter and merger for each call, so no merge sees state left by another.
     */
    private static ViewHolderAction merge(CurrencyCode code, String previous, String current) {
        AmountInputPresenter presenter = new AmountInputPresenter(new LifetimeScope(1, 0), Function.identity(), code);
        AmountMerger merger = new AmountMerger(presenter, 1);
        return (ViewHolderAction) merger.apply(new ViewHolderAction(0L, Optional.ofNullable(previous)),
                new ViewHolderAction(0L, Optional.ofNullable(current)));
    }

    @Test
    public void typedDigitsAreScaledToHundredthsByTheCurrencysFractionDigits() {
        // HUF has no fraction digits, so the typed 5 is scaled by 100 to 500.
        assertEquals(500L, merge(CurrencyCode.HUF, "", "5").value);
        // USD has two fraction digits, so 5 stays 5.
        assertEquals(5L, merge(CurrencyCode.USD, "", "5").value);
        // Three fraction digits: the previous text loses its last digit and the typed one is added.
        assertEquals(12346L, merge(CurrencyCode.OMR, "12345", "123456").value);
    }

    @Test
    public void noTextIsAZeroAmountWithNoText() {
        ViewHolderAction merged = merge(CurrencyCode.USD, "5", null);
        assertEquals(0L, merged.value);
        // The result carries no text, not the previous "5".
        assertFalse(((Optional) merged.text).isPresent());
    }
}
