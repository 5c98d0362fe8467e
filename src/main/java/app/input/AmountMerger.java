/*
 * Turns the text typed into an amount field into a stored amount and its display text, and copies
 * text and value back into an AmountInputPresenter. apply takes the previous and the current
 * action, each carrying optional text. When the payment method uses more than two fraction digits,
 * it trims the text and replays the edit. It then scales the digits to hundredths and returns a
 * new action that holds the Long amount and the formatted text. accept, chosen by kind, either
 * resets the presenter's text or copies an action's text into the presenter's value.
 */
package app.input;

import app.core.ViewHolderAction;
import app.money.CurrencyAmountFormatter;
import app.money.NumberFormatter;
import app.presenter.AmountInputPresenter;
import commonutil.TextUtils2;

import java.util.Optional;

public final class AmountMerger implements ej.f_2, ej.c_2 {
   /**
    * Selects the accept branch: 0 resets the text, and any other value copies the action's text
    * into the presenter's value. apply does not read it.
    */
   public final int kind;
   public final AmountInputPresenter presenter;

   public AmountMerger(AmountInputPresenter target, int kind) {
      this.kind = kind;
      this.presenter = target;
   }

   @Override
   public void accept(Object value) {
      switch(this.kind) {
         case 0:
            Optional ignored = (Optional)value;
            AmountInputPresenter target = this.presenter;
            // The Optional payload is ignored, and null is passed to setTextAndClear.
            target.setTextAndClear((String)null);
            break;
         default:
            ViewHolderAction action = (ViewHolderAction)value;
            Optional text = (Optional)action.text;
            // An empty Optional becomes a null value.
            String current = (String)text.orElse((Object)null);
            this.presenter.setValue(current);
      }
   }

   @Override
   public Object apply(Object previousValue, Object currentValue) {
      ViewHolderAction previous = (ViewHolderAction)previousValue;
      ViewHolderAction current = (ViewHolderAction)currentValue;
      AmountInputPresenter target = this.presenter;
      // The fraction digit count drives the trimming below and the scale factor, and it is read
      // again for formatting.
      int fractionDigits = CurrencyAmountFormatter.fractionDigitsFor(target.paymentMethod);
      String previousText = AmountInputPresenter.unwrapText((Optional)previous.text);
      String currentText = AmountInputPresenter.unwrapText((Optional)current.text);
      int multiplier = 1;
      // Digits beyond two decimals are trimmed, then a single-character edit is replayed on the rest
      if(fractionDigits > 2 && !TextUtils2.isEmpty(previousText) && !TextUtils2.isEmpty(currentText)) {
         StringBuilder builder = new StringBuilder(previousText);
         int previousLength = previousText.length();
         int currentLength = currentText.length();
         // Example with 3 fraction digits: the previous text "12345" loses its last 1 character,
         // which leaves "1234".
         builder.delete(previousLength - (fractionDigits - 2), previousLength);
         // Only a one-character insertion or deletion is replayed. Any other change in length
         // keeps just the trimmed previous text.
         if(Math.abs(previousLength - currentLength) == 1) {
            char[] previousChars = previousText.toCharArray();
            char[] currentChars = currentText.toCharArray();
            int index = 0;

            // Walks the shared prefix. A mismatch inside it means the edit was not at the end, so
            // the trimmed text stays as it is.
            while(true) {
               int commonLength = Math.min(previousChars.length, currentChars.length);
               if(index >= commonLength) {
                  // Continuing the example: a current text of "123456" matches all 5 shared
                  // characters, so its last digit is appended, giving "12346". A current text of
                  // "1234" removes one character instead, giving "123".
                  if(currentLength > previousLength) {
                     builder.append(currentText.charAt(currentLength - 1));
                  } else {
                     builder.delete(builder.length() - 1, builder.length());
                  }
                  break;
               }

               if(previousChars[index] != currentChars[index]) {
                  break;
               }

               ++index;
            }
         }

         currentText = builder.toString();
      }

      long amount;
      if(currentText != null) {
         // The text must be a number that Long.parseLong accepts. A null text yields an amount of
         // 0.
         long parsed = Long.parseLong(currentText);
         // Scales to hundredths: 0 fraction digits multiply by 100, 1 multiplies by 10, and 2 or
         // more multiply by 1. For example, "25" with 0 digits gives 2500.
         if(fractionDigits != 0) {
            if(fractionDigits == 1) {
               multiplier = 10;
            }
         } else {
            multiplier = 100;
         }

         amount = parsed * (long)multiplier;
      } else {
         amount = 0L;
      }

      Long amountValue = amount;
      String formatted;
      // A zero amount produces an empty Optional text instead of a formatted zero.
      if(amount != 0L) {
         // Example: 2500 becomes 25.0, formatted with the method's fraction digit count as both
         // the minimum and the maximum.
         Double major = amount / 100.0;
         int digits = CurrencyAmountFormatter.fractionDigitsFor(target.paymentMethod);
         NumberFormatter formatter = NumberFormatter.INSTANCE;
         formatted = formatter.formatWithDigits(major, digits, digits);
      } else {
         formatted = null;
      }

      Optional formattedText = Optional.ofNullable(formatted);
      return new ViewHolderAction(amountValue, formattedText);
   }
}
