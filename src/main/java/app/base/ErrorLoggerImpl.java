/*
 * Turns string resources into the texts a controller shows for top-ups, wallet links, payment
 * methods, errors and theme choices. Each method reads from the one Resources object given at
 * construction, so the texts follow that object's locale and configuration. Methods taking a
 * string value, except paymentKindText, pass it as the format argument of their resource. compose
 * is the one method that builds styled text rather than a plain String.
 */
package app.base;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.lanviren.taxi.driver.R;

/**
 * Supplies the texts a controller shows when something went wrong, from the app's resources.
 */
public class ErrorLoggerImpl implements app.geo.GeoService {
    /**
     * Strings are looked up again on every call; nothing is cached here.
     */
    public final Resources resources;

    public ErrorLoggerImpl(Resources resources) {
        this.resources = resources;
    }

    @Override
    public String topUpTitle(String value) {
        // The value fills the placeholder of the top_up_title string, since Resources.getString
        // formats as String.format does; a string without a placeholder simply ignores it.
        return resources.getString(R.string.top_up_title, value);
    }

    @Override
    public String genericError() {
        return resources.getString(R.string.generic_error);
    }

    @Override
    public String amountLabel() {
        return resources.getString(R.string.top_up_amount_label);
    }

    @Override
    public String methodLabel() {
        return resources.getString(R.string.top_up_method_label);
    }

    @Override
    public String errorTitle() {
        return resources.getString(R.string.top_up_error_title);
    }

    @Override
    public String errorMessage() {
        return resources.getString(R.string.top_up_error_message);
    }

    @Override
    public String invalidPhone() {
        return resources.getString(R.string.invalid_phone);
    }

    @Override
    public String requestFailed() {
        return resources.getString(R.string.request_failed);
    }

    @Override
    public String topUpSuccess() {
        return resources.getString(R.string.top_up_success);
    }

    @Override
    public String couponApplied() {
        return resources.getString(R.string.coupon_applied);
    }

    @Override
    public String paidWith(String value) {
        return resources.getString(R.string.paid_with, value);
    }

    @Override
    public String cardPayment(String card) {
        return resources.getString(R.string.paid_with, card);
    }

    @Override
    public String dialogHeader() {
        return resources.getString(R.string.wallet_dialog_header);
    }

    public String systemTitle() {
        return resources.getString(R.string.theme_system_title);
    }

    public String lightTitle() {
        return resources.getString(R.string.theme_light_title);
    }

    public String darkTitle() {
        return resources.getString(R.string.theme_dark_title);
    }

    @Override
    public String linkTitle() {
        return resources.getString(R.string.wallet_link_title);
    }

    @Override
    public String linkMessage() {
        return resources.getString(R.string.wallet_link_message);
    }

    @Override
    public String linkButton() {
        return resources.getString(R.string.wallet_link_button);
    }

    @Override
    public String openAppTitle() {
        return resources.getString(R.string.wallet_open_app_title);
    }

    @Override
    public String openAppMessage() {
        return resources.getString(R.string.wallet_open_app_message);
    }

    @Override
    public String openAppButton() {
        return resources.getString(R.string.wallet_open_app_button);
    }

    @Override
    public String selectPaymentText() {
        return resources.getString(R.string.top_up_select_payment);
    }

    @Override
    public String byCardText() {
        return resources.getString(R.string.top_up_by_card);
    }

    @Override
    public String paymentKindText(String key) {
        // Looks the string up by its resource name in the R class's package, so key must be the
        // exact name of a string resource. An unknown name gives identifier 0, and getString then
        // throws Resources.NotFoundException.
        return resources.getString(resources.getIdentifier(key, "string", R.class.getPackage().getName()));
    }

    @Override
    public String currencyHint(String currency) {
        return resources.getString(R.string.top_up_currency_hint, currency);
    }

    @Override
    public String amountText(String amount) {
        return resources.getString(R.string.top_up_amount_text, amount);
    }

    @Override
    public String minAmountMessage(String amount) {
        return resources.getString(R.string.top_up_min_amount, amount);
    }

    @Override
    public String maxAmountMessage(String amount) {
        return resources.getString(R.string.top_up_max_amount, amount);
    }

    @Override
    public String discountText(String amount) {
        return resources.getString(R.string.top_up_discount, amount);
    }

    @Override
    public String readyButtonText() {
        return resources.getString(R.string.top_up_ready_button);
    }

    @Override
    public String defaultButtonText() {
        return resources.getString(R.string.top_up_default_button);
    }

    @Override
    public String selectLabel() {
        return resources.getString(R.string.select_label);
    }

    @Override
    public String priceHint(String currency) {
        return resources.getString(R.string.price_hint, currency);
    }

    @Override
    public String highlight(String value) {
        return resources.getString(R.string.highlight, value);
    }

    @Override
    public String withLimit(String value) {
        return resources.getString(R.string.with_limit, value);
    }

    @Override
    public String noMethodText() {
        return resources.getString(R.string.payment_method_none);
    }

    @Override
    public String pendingMethodText() {
        return resources.getString(R.string.payment_method_pending);
    }

    @Override
    public String attentionTitle() {
        return resources.getString(R.string.attention_title);
    }

    @Override
    public String attentionMessage() {
        return resources.getString(R.string.attention_message);
    }

    /**
     * Builds the two-line phone search header with one colour per line; the colours are ARGB ints,
     * as ForegroundColorSpan takes them.
     */
    @Override
    public CharSequence compose(int titleColor, int hintColor) {
        String title = resources.getString(R.string.phone_search_header_title);
        // Title and hint are joined by exactly one newline, which is why the hint's span starts at
        // title.length() + 1.
        SpannableStringBuilder text = new SpannableStringBuilder(title).append('\n').append(resources.getString(R.string.phone_search_header_hint));
        text.setSpan(new ForegroundColorSpan(titleColor), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Example: a 4-character title and a 12-character hint give 17 characters; the title
        // colour covers 0 to 4, the newline at 4 stays uncoloured, and the hint colour covers 5 to
        // 17. Exclusive-exclusive spans do not grow over text later inserted at their edges.
        text.setSpan(new ForegroundColorSpan(hintColor), title.length() + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
