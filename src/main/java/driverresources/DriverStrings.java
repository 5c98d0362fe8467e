package driverresources;

/**
 * The texts of the driver's payment screen: its notices, amount texts, report labels, payment
 * kinds and dialogs.
 */
public interface DriverStrings {
    String cashPaymentNotice();

    String subscriptionNotice();

    String corporatePaymentNotice();

    String extraAmountEnabledText();

    String extraAmountDisabledText();

    String noAmountText();

    /** The cash option row, with the formatted amount (null when there is none). */
    String cashOptionText(String amount);

    String extraAmountPendingText();

    String tariffLabel();

    String additionalLabel();

    String includedLabel();

    String totalLabel();

    String multiplierLabel();

    String confirmTotalEnabledText();

    String confirmTotalDefaultText();

    String cardPaymentText();

    String savedCardText();

    String cashText();

    String corporateText();

    String onlineCardText();

    String terminalText();

    String walletText();

    String completionDialogTitle();

    String reminderDialogTitle();

    String reminderDialogAction();
}
