/*
 * Maps each screen-text getter to one string resource of the app and reads it from the Android
 * Resources given at construction, so callers get texts in the language of that object's
 * configuration. Getters with parameters pass them as format arguments, which getString fills into
 * the text's placeholders the way String.format does, using the locale of that configuration.
 * Nothing is cached, so each call looks the resource up again. Several getters read a key whose
 * name differs from the getter's own, and two getters read the same key, so find a text by its
 * R.string key rather than by the method name.
 */
package app.resources;

import android.content.res.Resources;

import com.lanviren.taxi.driver.R;

/**
 * Reads the texts screens show from the app's resources.
 */
public class ResourceProvider {
    /**
     * Every getter reads through this one object, so its configuration decides the language of all
     * the texts returned.
     */
    public final Resources resources;

    /**
     * There is no null check here; a null Resources only shows up as a NullPointerException on the
     * first getter that is called.
     */
    public ResourceProvider(Resources resources) {
        this.resources = resources;
    }

    /**
     * Each call reads the text again. A key missing from the app's resources makes getString throw
     * Resources.NotFoundException.
     */
    public String acceptanceTitle() {
        return resources.getString(R.string.acceptance_title);
    }

    public String activeTimeTitle() {
        return resources.getString(R.string.active_time_title);
    }

    /**
     * arg1 goes into the text's first placeholder. If the text has no placeholder, the value is
     * ignored, as String.format ignores extra arguments.
     */
    public String amountHint(Object arg1) {
        return resources.getString(R.string.amount_hint, arg1);
    }

    /**
     * The no-argument getString returns the text as stored, so a placeholder written into
     * amount_note would show literally instead of being filled.
     */
    public String amountNote() {
        return resources.getString(R.string.amount_note);
    }

    public String autoTimeMode() {
        return resources.getString(R.string.auto_time_mode);
    }

    public String batteryMessage() {
        return resources.getString(R.string.battery_message);
    }

    public String batteryTitle() {
        return resources.getString(R.string.battery_title);
    }

    /**
     * Any object may be passed. A %s placeholder turns it into text with String.valueOf, so a null
     * shows as the word null.
     */
    public String bonusGoal(Object arg1) {
        return resources.getString(R.string.bonus_goal, arg1);
    }

    /**
     * The two values bind to argument indices 1 and 2. For a text such as "%1$s for %2$s",
     * bonusReward(50, 10) gives "50 for 10".
     */
    public String bonusReward(Object arg1, Object arg2) {
        return resources.getString(R.string.bonus_reward, arg1, arg2);
    }

    /**
     * The text must declare no more placeholders than the two values given. A third placeholder
     * would make formatting throw MissingFormatArgumentException.
     */
    public String bonusTrips(Object arg1, Object arg2) {
        return resources.getString(R.string.bonus_trips, arg1, arg2);
    }

    public String browseTitle() {
        return resources.getString(R.string.browse_title);
    }

    public String callTypeTitle() {
        return resources.getString(R.string.call_type_title);
    }

    public String callViaMessenger() {
        return resources.getString(R.string.call_via_messenger);
    }

    public String callViaPhone() {
        return resources.getString(R.string.call_via_phone);
    }

    public String cancellationTitle() {
        return resources.getString(R.string.cancellation_title);
    }

    /**
     * If commission_label uses a numeric placeholder such as %d, arg1 must be a number. A String
     * would make formatting throw IllegalFormatConversionException.
     */
    public String commissionLabel(Object arg1) {
        return resources.getString(R.string.commission_label, arg1);
    }

    public String connectLabel() {
        return resources.getString(R.string.connect_label);
    }

    public String continueLabel() {
        return resources.getString(R.string.continue_label);
    }

    /**
     * Formatting uses the Resources configuration's locale, so a numeric count is written the way
     * that locale writes numbers.
     */
    public String countLabel(Object arg1) {
        return resources.getString(R.string.count_label, arg1);
    }

    /**
     * Returns the tariff_label text with arg1 filled in, so a change to tariff_label changes what
     * callers of this getter show.
     */
    public String fetchRoute(Object arg1) {
        return resources.getString(R.string.tariff_label, arg1);
    }

    public String currentLevelMessage() {
        return resources.getString(R.string.current_level_message);
    }

    public String currentLevelTitle() {
        return resources.getString(R.string.current_level_title);
    }

    public String currentNote() {
        return resources.getString(R.string.current_note);
    }

    /**
     * The failure texts take no arguments, so each one must be complete as stored in its resource.
     */
    public String failureCard() {
        return resources.getString(R.string.failure_card);
    }

    public String failureConfirmation() {
        return resources.getString(R.string.failure_confirmation);
    }

    public String failureLimits() {
        return resources.getString(R.string.failure_limits);
    }

    public String failureTimeout() {
        return resources.getString(R.string.failure_timeout);
    }

    public String feeTitle() {
        return resources.getString(R.string.fee_title);
    }

    public String genericError() {
        return resources.getString(R.string.generic_error);
    }

    /**
     * getConfig through getStatus each read a plan label. getConfig reads the renewal date,
     * getDefaults the days left, getHistory the payment, getSettings the bonus, and getStatus the
     * renewal label. Edit by these keys, not by the method names.
     */
    public String getConfig() {
        return resources.getString(R.string.plan_renewal_date_label);
    }

    public String getDefaults() {
        return resources.getString(R.string.plan_days_left_label);
    }

    public String getHistory() {
        return resources.getString(R.string.plan_payment_label);
    }

    public String getSettings() {
        return resources.getString(R.string.plan_bonus_label);
    }

    public String getStatus() {
        return resources.getString(R.string.plan_renewal_label);
    }

    public String highlight(Object arg1) {
        return resources.getString(R.string.highlight, arg1);
    }

    /**
     * arg1 is inserted as given. A date must already be formatted by the caller, because a %s
     * placeholder only calls its toString.
     */
    public String levelCurrentSince(Object arg1) {
        return resources.getString(R.string.level_current_since, arg1);
    }

    public String levelLocked() {
        return resources.getString(R.string.level_locked);
    }

    public String levelPassed() {
        return resources.getString(R.string.level_passed);
    }

    public String licenseHint() {
        return resources.getString(R.string.license_hint);
    }

    public String likeTitle() {
        return resources.getString(R.string.like_title);
    }

    public String locationMessage() {
        return resources.getString(R.string.location_message);
    }

    public String lockedNote() {
        return resources.getString(R.string.locked_note);
    }

    public String manualTimeMode() {
        return resources.getString(R.string.manual_time_mode);
    }

    public String nameHint() {
        return resources.getString(R.string.name_hint);
    }

    /**
     * Only one value is supplied, so any second placeholder in next_level_message would find no
     * argument and throw.
     */
    public String nextLevelMessage(Object arg1) {
        return resources.getString(R.string.next_level_message, arg1);
    }

    public String nextLevelTitle() {
        return resources.getString(R.string.next_level_title);
    }

    public String onboardingDoneMessage() {
        return resources.getString(R.string.onboarding_done_message);
    }

    public String onboardingMessage() {
        return resources.getString(R.string.onboarding_message);
    }

    public String onboardingPendingMessage() {
        return resources.getString(R.string.onboarding_pending_message);
    }

    public String onboardingTitle() {
        return resources.getString(R.string.onboarding_title);
    }

    public String paidTitle() {
        return resources.getString(R.string.paid_title);
    }

    /**
     * Same single-argument handling as nextLevelMessage: arg1 fills the first placeholder of
     * passed_message.
     */
    public String passedMessage(Object arg1) {
        return resources.getString(R.string.passed_message, arg1);
    }

    public String passedNote() {
        return resources.getString(R.string.passed_note);
    }

    public String passedTitle() {
        return resources.getString(R.string.passed_title);
    }

    public String payTitle() {
        return resources.getString(R.string.pay_title);
    }

    public String paymentFailedTitle() {
        return resources.getString(R.string.payment_failed_title);
    }

    public String periodLabel(Object arg1) {
        return resources.getString(R.string.period_label, arg1);
    }

    public String phoneHint() {
        return resources.getString(R.string.phone_hint);
    }

    /**
     * The price is shown as the caller formats it. A Double 12.5 passed to a %s placeholder prints
     * as 12.5, with no currency added here.
     */
    public String priceHint(Object arg1) {
        return resources.getString(R.string.price_hint, arg1);
    }

    public String primaryTariffTitle() {
        return resources.getString(R.string.primary_tariff_title);
    }

    public String ratingTitle() {
        return resources.getString(R.string.rating_title);
    }

    public String requirementsTitle() {
        return resources.getString(R.string.requirements_title);
    }

    public String restrictionsMessage() {
        return resources.getString(R.string.restrictions_message);
    }

    public String restrictionsTitle() {
        return resources.getString(R.string.restrictions_title);
    }

    public String scheduleMessage() {
        return resources.getString(R.string.schedule_message);
    }

    public String scheduleTitle() {
        return resources.getString(R.string.schedule_title);
    }

    public String scheduledMessage() {
        return resources.getString(R.string.scheduled_message);
    }

    public String searchByName() {
        return resources.getString(R.string.search_by_name);
    }

    public String searchByPhone() {
        return resources.getString(R.string.search_by_phone);
    }

    public String searchTypeTitle() {
        return resources.getString(R.string.search_type_title);
    }

    public String secondaryTariffTitle() {
        return resources.getString(R.string.secondary_tariff_title);
    }

    public String selectionTitle() {
        return resources.getString(R.string.selection_title);
    }

    public String sentMessage() {
        return resources.getString(R.string.sent_message);
    }

    /**
     * The time value is passed straight through, so any conversion to the server's clock or time
     * zone happens before this call.
     */
    public String serverTime(Object arg1) {
        return resources.getString(R.string.server_time, arg1);
    }

    public String sosMessage(Object arg1) {
        return resources.getString(R.string.sos_message, arg1);
    }

    public String startLevelMessage() {
        return resources.getString(R.string.start_level_message);
    }

    public String startLevelTitle() {
        return resources.getString(R.string.start_level_title);
    }

    public String supportAction() {
        return resources.getString(R.string.support_action);
    }

    public String supportMessage() {
        return resources.getString(R.string.support_message);
    }

    public String supportTitle() {
        return resources.getString(R.string.support_title);
    }

    /**
     * timeError and timeOffset below each take one value for one placeholder and share the same
     * format rules as the other one-argument getters.
     */
    public String timeError(Object arg1) {
        return resources.getString(R.string.time_error, arg1);
    }

    public String timeOffset(Object arg1) {
        return resources.getString(R.string.time_offset, arg1);
    }

    public String topLevelMessage() {
        return resources.getString(R.string.top_level_message);
    }

    public String topLevelTitle() {
        return resources.getString(R.string.top_level_title);
    }

    /**
     * arg1 and arg2 bind to indices 1 and 2. A translation may use them in either order via %2$s
     * and %1$s, so callers must keep this argument order.
     */
    public String tripsLabel(Object arg1, Object arg2) {
        return resources.getString(R.string.trips_label, arg1, arg2);
    }

    public String tripsTitle() {
        return resources.getString(R.string.trips_title);
    }

    /**
     * Reads the same key with the same argument as formatValidUntil below, so both return equal
     * text for the same value.
     */
    public String validUntil(Object arg1) {
        return resources.getString(R.string.valid_until, arg1);
    }

    public String visitFixed() {
        return resources.getString(R.string.visit_fixed);
    }

    public String visitFixedAt(Object arg1) {
        return resources.getString(R.string.visit_fixed_at, arg1);
    }

    public String visitNearest() {
        return resources.getString(R.string.visit_nearest);
    }

    public String visitNearestAt(Object arg1) {
        return resources.getString(R.string.visit_nearest_at, arg1);
    }

    public String visitNow() {
        return resources.getString(R.string.visit_now);
    }

    public String visitTime(Object arg1) {
        return resources.getString(R.string.visit_time, arg1);
    }

    public String visitTitle() {
        return resources.getString(R.string.visit_title);
    }

    public String withLimit(Object arg1) {
        return resources.getString(R.string.with_limit, arg1);
    }

    public String ordersTitle() {
        return resources.getString(R.string.orders_title);
    }

    public String offersTitle() {
        return resources.getString(R.string.offers_title);
    }

    public String yearHint() {
        return resources.getString(R.string.year_hint);
    }

    /**
     * Day and time are separate arguments bound to indices 1 and 2. A text for dayAndTime("Mon",
     * "10:00") can place them in any order it names.
     */
    public String dayAndTime(Object arg1, Object arg2) {
        return resources.getString(R.string.day_and_time, arg1, arg2);
    }

    public String today() {
        return resources.getString(R.string.today);
    }

    /**
     * Returns the vehicle_title text, so callers of title() get the vehicle screen's heading.
     */
    public String title() {
        return resources.getString(R.string.vehicle_title);
    }

    public String stripeTitle() {
        return resources.getString(R.string.stripe_title);
    }

    public String stripeDescription() {
        return resources.getString(R.string.stripe_description);
    }

    public String stripeActionLabel() {
        return resources.getString(R.string.stripe_action_label);
    }

    public String searchTitle() {
        return resources.getString(R.string.search_title);
    }

    public String restrictionsAction() {
        return resources.getString(R.string.restrictions_action);
    }

    public String reject() {
        return resources.getString(R.string.reject);
    }

    public String providerSelectTitle() {
        return resources.getString(R.string.provider_select_title);
    }

    public String promoTitle() {
        return resources.getString(R.string.promo_title);
    }

    public String promoDescription() {
        return resources.getString(R.string.promo_description);
    }

    public String promoButton() {
        return resources.getString(R.string.promo_button);
    }

    public String profileTitle() {
        return resources.getString(R.string.profile_title);
    }

    public String plateHint() {
        return resources.getString(R.string.plate_hint);
    }

    public String passengerHint() {
        return resources.getString(R.string.passenger_hint);
    }

    public String ordersText() {
        return resources.getString(R.string.orders_text);
    }

    public String offersText() {
        return resources.getString(R.string.offers_text);
    }

    public String noticeText() {
        return resources.getString(R.string.notice_text);
    }

    public String modelHint() {
        return resources.getString(R.string.model_hint);
    }

    public String labelHint() {
        return resources.getString(R.string.label_hint);
    }

    public String transactionsTitle() {
        return resources.getString(R.string.transactions_title);
    }

    public String transactionsEmptyText() {
        return resources.getString(R.string.transactions_empty);
    }

    public String jobsText() {
        return resources.getString(R.string.jobs_text);
    }

    public String infoTitle() {
        return resources.getString(R.string.info_title);
    }

    public String infoMessage() {
        return resources.getString(R.string.info_message);
    }

    /**
     * getTitle and getSubtitle read the approval_ keys, while approvalTitle and approvalMessage
     * below read the document_approval_ keys, so the two pairs can hold different texts.
     */
    public String getTitle() {
        return resources.getString(R.string.approval_title);
    }

    public String getSubtitle() {
        return resources.getString(R.string.approval_subtitle);
    }

    public String fullNameHint() {
        return resources.getString(R.string.full_name_hint);
    }

    public String exitSecondaryText() {
        return resources.getString(R.string.exit_secondary_text);
    }

    public String exitPrimaryText() {
        return resources.getString(R.string.exit_primary_text);
    }

    public String contactsText() {
        return resources.getString(R.string.contacts_text);
    }

    public String confirmTitle() {
        return resources.getString(R.string.confirm_title);
    }

    public String confirm() {
        return resources.getString(R.string.confirm);
    }

    public String commentTitle() {
        return resources.getString(R.string.comment_title);
    }

    public String commentHint() {
        return resources.getString(R.string.comment_hint);
    }

    public String colorHint() {
        return resources.getString(R.string.color_hint);
    }

    public String alternateNoticeText() {
        return resources.getString(R.string.alternate_notice_text);
    }

    public String accept() {
        return resources.getString(R.string.accept);
    }

    public String aboutHeadline() {
        return resources.getString(R.string.about_headline);
    }

    public String locationPolicyTitle() {
        return resources.getString(R.string.location_policy_title);
    }

    public String loadingText() {
        return resources.getString(R.string.loading_text);
    }
    /**
     * The four status getters map one to one onto the document_status_ keys for pending,
     * processing, success and error.
     */
    public String statusPendingText() {
        return resources.getString(R.string.document_status_pending);
    }

    public String statusProcessingText() {
        return resources.getString(R.string.document_status_processing);
    }

    public String statusSuccessText() {
        return resources.getString(R.string.document_status_success);
    }

    public String statusErrorText() {
        return resources.getString(R.string.document_status_error);
    }

    /**
     * unsavedTitle and unsavedMessage read the document_unsaved_ pair, so the two texts are kept
     * in the document_ group, not under vehicle keys.
     */
    public String unsavedTitle() {
        return resources.getString(R.string.document_unsaved_title);
    }

    public String unsavedMessage() {
        return resources.getString(R.string.document_unsaved_message);
    }

    public String approvalTitle() {
        return resources.getString(R.string.document_approval_title);
    }

    public String approvalMessage() {
        return resources.getString(R.string.document_approval_message);
    }

    public String selectLabel() {
        return resources.getString(R.string.select_label);
    }

    /**
     * openLabel returns the document_open_settings text.
     */
    public String openLabel() {
        return resources.getString(R.string.document_open_settings);
    }

    /**
     * levelName fills the menu_level placeholder. Passing a level object instead of its name
     * prints that object's toString.
     */
    public String formatLevel(Object levelName) {
        return resources.getString(R.string.menu_level, levelName);
    }

    /**
     * Identical lookup to validUntil above: both read valid_until with one value.
     */
    public String formatValidUntil(Object date) {
        return resources.getString(R.string.valid_until, date);
    }

    public String walletTitle() {
        return resources.getString(R.string.menu_wallet_title);
    }

    public String myOrdersTitle() {
        return resources.getString(R.string.menu_my_orders_title);
    }

    /**
     * addPhoto and changePhoto read separate vehicle_ keys, so the choice between them is made by
     * the caller.
     */
    public String addPhoto() {
        return resources.getString(R.string.vehicle_add_photo);
    }

    public String changePhoto() {
        return resources.getString(R.string.vehicle_change_photo);
    }

    public String photoDialogTitle() {
        return resources.getString(R.string.vehicle_photo_dialog_title);
    }

    public String photoDialogMessage() {
        return resources.getString(R.string.vehicle_photo_dialog_message);
    }

    public String photoDialogNote() {
        return resources.getString(R.string.vehicle_photo_dialog_note);
    }

    public String saveErrorMessage() {
        return resources.getString(R.string.vehicle_save_error);
    }

    public String passengerNumberError() {
        return resources.getString(R.string.vehicle_passenger_number_error);
    }

    public String plateNumberError() {
        return resources.getString(R.string.vehicle_plate_number_error);
    }

    /**
     * Unlike passengerRangeError below, this getter takes no bounds, so any year limits shown must
     * be written into vehicle_year_range_error itself.
     */
    public String yearRangeError() {
        return resources.getString(R.string.vehicle_year_range_error);
    }

    public String yearError() {
        return resources.getString(R.string.vehicle_year_error);
    }

    public String colorError() {
        return resources.getString(R.string.vehicle_color_error);
    }

    public String modelError() {
        return resources.getString(R.string.vehicle_model_error);
    }

    public String modelInvalidError() {
        return resources.getString(R.string.vehicle_model_invalid_error);
    }

    /**
     * lower and upper are Strings, so callers convert numbers first. passengerRangeError("1", "8")
     * fills the first and second placeholders with 1 and 8, and a %d placeholder here would throw
     * on a String.
     */
    public String passengerRangeError(String lower, String upper) {
        return resources.getString(R.string.vehicle_passenger_range_error, lower, upper);
    }

    /**
     * The three credit_info getters are separate lookups. A screen showing all of them makes three
     * reads from the same Resources.
     */
    public String creditInfoTitle() {
        return resources.getString(R.string.credit_info_title);
    }

    public String creditInfoText() {
        return resources.getString(R.string.credit_info_text);
    }

    public String creditInfoHint() {
        return resources.getString(R.string.credit_info_hint);
    }

    /**
     * The four service_info getters each read their own key and take no arguments.
     */
    public String serviceInfoTitle() {
        return resources.getString(R.string.service_info_title);
    }

    public String serviceInfoText() {
        return resources.getString(R.string.service_info_text);
    }

    public String serviceInfoConfirm() {
        return resources.getString(R.string.service_info_confirm);
    }

    public String serviceInfoContact() {
        return resources.getString(R.string.service_info_contact);
    }

    /**
     * Like every getter here, reads details_title on each call, with nothing kept between calls.
     */
    public String detailsTitle() {
        return resources.getString(R.string.details_title);
    }
}
