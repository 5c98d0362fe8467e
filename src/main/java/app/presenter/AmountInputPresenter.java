package app.presenter;

import app.input.TextInputBase;
import app.lifetime.LifetimeScope;
import payments.CurrencyCode;

import java.util.Optional;
import java.util.function.Function;

/**
 * A money amount input: the text shown in the field and the value typed, in the currency of its
 * payment method.
 */
public class AmountInputPresenter extends TextInputBase {
   public CurrencyCode paymentMethod;

   public AmountInputPresenter(LifetimeScope scope, Function viewFactory, CurrencyCode paymentMethod) {
      super(scope, viewFactory, null);
      this.paymentMethod = paymentMethod;
   }

   public final void setValue(String value) {
      valueState.setValue(value);
   }

   /** The text an optional holds, or null when it is empty. */
   public static String unwrapText(Optional text) {
      return (String) text.orElse(null);
   }
}
