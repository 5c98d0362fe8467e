/*
 * Checks that ErrorLoggerImpl, built on the test application's resources, turns a payment method's
 * locale key into its display text, here for MTN mobile money and for cash.
 */
package locale;

import static org.junit.Assert.assertEquals;

import app.base.ErrorLoggerImpl;
import app.model2.PaymentMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentKindTextTest {

    @Test
    public void aPaymentKindIsShownByTheTextItsKeyNames() {
        ErrorLoggerImpl texts = new ErrorLoggerImpl(RuntimeEnvironment.getApplication().getResources());
        assertEquals("MTN Mobile Money", texts.paymentKindText(LocaleKeys.keyOf(PaymentMethod.BY_MTN)));
        assertEquals("Cash", texts.paymentKindText(LocaleKeys.keyOf(PaymentMethod.CASH)));
    }
}
