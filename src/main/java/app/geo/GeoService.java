package app.geo;

/**
 * The texts of the wallet top-up screens: titles, row labels, errors, the result of a top-up and
 * the dialogs of the e-wallet channels.
 */
public interface GeoService {
    String topUpTitle(String channel);

    String genericError();

    String amountLabel();

    String methodLabel();

    String errorTitle();

    String errorMessage();

    String invalidPhone();

    String requestFailed();

    String topUpSuccess();

    String couponApplied();

    String paidWith(String channel);

    /** The top-up was paid with the card shown by this text. */
    String cardPayment(String card);

    String dialogHeader();

    String linkTitle();

    String linkMessage();

    String linkButton();

    String openAppTitle();

    String openAppMessage();

    String openAppButton();

    /** The top-up screen's texts: payment choice, amount field and its limits, continue button. */
    String selectPaymentText();

    String byCardText();

    /** The text of a payment kind, by the key LocaleKeys gives it. */
    String paymentKindText(String key);

    String currencyHint(String currency);

    String amountText(String amount);

    String minAmountMessage(String amount);

    String maxAmountMessage(String amount);

    String discountText(String amount);

    String readyButtonText();

    String defaultButtonText();

    /** The text of a field nothing has been chosen for yet. */
    String selectLabel();

    /** The amount prompt's and the levels screen's texts: the price hint, a highlighted value and a value given as a limit. */
    String priceHint(String currency);

    String highlight(String value);

    String withLimit(String value);

    /** The account settings screen's payment-method notices and its attention dialog. */
    String noMethodText();

    String pendingMethodText();

    String attentionTitle();

    String attentionMessage();

    /** The phone search header: its title in the first colour over the hint in the second. */
    CharSequence compose(int titleColor, int hintColor);
}
