/*
 * PaymentFactory is one class whose behaviour is chosen by the `variant` number given at
 * construction. It parses payment-method JSON into typed models and builds a stay snapshot from a
 * four-element array. It also supplies preference summaries, buffers, database helpers, media
 * retriever setup, token-refresh constants and typed flag values. `variant` only matters in
 * `parse` (24 and 25 are special, everything else goes to `parsePaymentMethod`) and in `get` (0 to
 * 7, plus a default). Theme colors live in static fields on `Colors`: the companion setters write
 * the day and night values, and `getColors` copies them into the active palette only when
 * `Colors.needsRefresh` is set and the night mode has changed.
 */
package app.dispatch6

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Configuration
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.lanviren.taxi.driver.R

import androidx.preference.EditTextPreference
import androidx.preference.Preference

import app2.ValueHolder

import buffers.BoundedBuffer
import buffers.Buffer
import buffers.BufferSupplier

import com.google.android.gms.internal.measurement.B3_2
import com.google.android.gms.internal.measurement.D3_2
import com.google.android.gms.internal.measurement.Z3_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.internal.measurement.q3_2
import com.google.firebase.messaging.p_2

import flags.FlagSupplier
import functions.ArrayFunction
import jsonutil.RouteRequestFactory
import levels.Level
import lifecycle.Session
import lifecycle.SessionCallbacks
import media.RetrieverInitializer
import models.ParsedModel
import parsers.ModelParser
import payments.AccountHolderType
import payments.AccountType
import payments.AcssDebitDetails
import payments.Address
import payments.AlipayRedirect
import payments.AllowRedisplay
import payments.AuBecsDebitDetails
import payments.BankNetworks
import payments.BillingDetails
import payments.CardBrand
import payments.CardChecks
import payments.CardDetails
import payments.CardNetworks
import payments.CashAppPay
import payments.CashAppPayDetails
import payments.EpsDetails
import payments.FpxDetails
import payments.KonbiniDetails
import selection.PaymentMethod
import payments.PaymentMethodType
import payments.PaypalDetails
import payments.QrCodeDisplay
import payments.ThreeDSecureUsage
import payments.UsBankAccountDetails
import pipeline.Stage
import pools.PoolResetter
import prefs.PreferenceSummary
import rides.AmbientState
import rides.EventTiming
import rides.MobileData
import rides.MobileEvent
import rides.MobileSource
import setup.InitParams
import snapshots.MobileSnapshot
import snapshots.StaySnapshot
import sqlite.OpenHelper
import sqlite.OpenHelperFactory
import sqlitecallback.OpenHelperCallback
import sqliteconfig.OpenHelperConfiguration
import sqlitehelper.PlatformOpenHelper
import theme.Colors
import theme.ColorsType
import tokens.TokenRefreshInfo
import wallets.AmexExpressCheckoutWallet
import wallets.ApplePayWallet
import wallets.GooglePayWallet
import wallets.LinkWallet
import wallets.MasterpassWallet
import wallets.SamsungPayWallet
import wallets.VisaCheckoutWallet
import wallets.Wallet
import wallets.WalletType

import org.json.JSONObject

import java.util.concurrent.TimeUnit

/**
 * One instance serves as many small strategies at once; `variant` is fixed for its lifetime, and
 * methods other than `parse` and `get` behave the same for every variant.
 */
class PaymentFactory(val variant: Int) : Dispatchable, TokenRefreshInfo, ModelParser, PreferenceSummary, SessionCallbacks, BufferSupplier, RetrieverInitializer, OpenHelperFactory, PoolResetter, ArrayFunction, FlagSupplier {

    /**
     * The `params` argument is ignored and the variant becomes 10, so `get` takes its default
     * branch and `parse` falls through to `parsePaymentMethod`.
     */
    constructor(params: InitParams) : this(10)

    /**
     * The cast throws ClassCastException for any preference that is not an EditTextPreference; a
     * null or empty text yields the "required" string resource, and any non-empty text yields
     * null.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        val editTextPreference = preference as EditTextPreference
        return if (TextUtils.isEmpty(editTextPreference.text)) editTextPreference.context.getString(R.string.eds_text_required) else null
    }
/**
 * Expects exactly [MobileEvent, AmbientState, EventTiming, Float?]; any other size throws
 * IllegalArgumentException, and a wrong element type throws ClassCastException at its cast.
 */
override fun apply(obj: Any?): Any? {
        val arr = obj as Array<*>
        require(arr.size == 4) { "Array of size 4 expected but got ${arr.size}" }
        val event = arr[0] as MobileEvent
        val ambient = arr[1] as AmbientState
        val eventTime = arr[2] as EventTiming
        val activeMobiles = arr[3] as Float?
        var focusedDeltaSeconds: Int? = null
        var lastMovementDeltaSeconds: Int? = null
        var lastMovementMinuteInStay: Long? = null
        var id: Level? = null
        var batteryStatus: Int? = null
        var focusedMobile: MobileData? = null
        var externalMobile: MobileData? = null
        val closedStay = ambient.closedStay
        if (closedStay != null) {
            // Find focused mobile
            lastMovementDeltaSeconds = p_2.c(event.mobiles, closedStay.mobileKey)
            // Only with a match are the stay's active minute, last movement time, taxi state,
            // level and mobile captured; without one, every mobile keeps its own move info.
            if (lastMovementDeltaSeconds != null) {
                focusedDeltaSeconds = ambient.activeMinute
                lastMovementMinuteInStay = closedStay.lastMovementTime
                batteryStatus = closedStay.taxiState
                id = closedStay.level
                focusedMobile = closedStay.mobile
                val source = focusedMobile?.source
                // A mobile from any source other than the passenger app is passed on separately
                if (source != null && source != MobileSource.PASSENGER_APP) {
                    externalMobile = focusedMobile
                    focusedMobile = null
                }
            }
        }

        // The focused stay can only supply a replacement timestamp, never a level, state or
        // mobile, and it ranks below a closed-stay match.
        var focusedMatchId: Int? = null
        var focusedMinuteInStay: Long? = null
        if (ambient.focusedStay != null) {
            val stay = ambient.focusedStay!!
            focusedMatchId = p_2.c(event.mobiles, stay.mobileKey)
            if (focusedMatchId != null) {
                focusedMinuteInStay = stay.lastMovementTime
            }
        }

        // Each event mobile becomes one MobileSnapshot in the same order; every mobile must have a
        // non-null `mobileId`, because the `!!` casts below require it.
        val mobiles = event.mobiles.map { mobileData ->
            val floorChanged = mobileData.mobileId == lastMovementDeltaSeconds
            val moveInfo = mobileData.moveInfo
            val mobileId = mobileData.mobileId!!.toLong()
            // Times are in milliseconds and are reduced to whole days
            val focusedMinuteInStay1 = if (lastMovementDeltaSeconds?.toLong() == mobileId) {
                lastMovementMinuteInStay!! / TimeUnit.DAYS.toMillis(1)
            } else if (focusedMatchId?.toLong() == mobileId) {
                focusedMinuteInStay!! / TimeUnit.DAYS.toMillis(1)
            } else {
                moveInfo.time / TimeUnit.DAYS.toMillis(1)
            }
            // For the matched mobile, level and taxi state come from the closed stay, and the
            // passenger or external mobile comes from it only if that slot was filled; otherwise
            // the mobile's own move info is used.
            MobileSnapshot(
                mobileData.mobileId!!,
                if (floorChanged) id else moveInfo.level,
                focusedMinuteInStay1,
                if (floorChanged) batteryStatus!! else moveInfo.taxiState,
                if (floorChanged && focusedMobile != null) focusedMobile else moveInfo.passengerMobile,
                if (floorChanged && externalMobile != null) externalMobile else moveInfo.externalMobile,
                mobileData.latitude,
                mobileData.longitude,
                mobileData.altitude,
                mobileData.chargingStatus,
                mobileData.validHeadingFlag
            )
        }

        // The closed-stay match result is passed second and the ambient active minute third; both
        // stay null when no closed stay matched.
        return StaySnapshot(
            ambient.startedAt,
            lastMovementDeltaSeconds,
            focusedDeltaSeconds,
            mobiles,
            activeMobiles,
            eventTime.startTime,
            eventTime.endTime,
            eventTime.timeZone,
            eventTime.duration
        )
    }
/**
 * This constant pairs with the path returned by `graphPath`; together they describe the
 * token-refresh request.
 */
override fun grantType(): String {
        return "fb_extend_sso_token"
    }

override
    /**
     * Variant 24 builds an Alipay redirect, variant 25 a QR-code display, and every other variant
     * a generic payment method.
     */
    fun parse(args: JSONObject): ParsedModel? {
        return when (variant) {
            24 -> {
                // `getString` throws JSONException when "native_data" or "url" is missing, while
                // "return_url" is optional and may be null.
                val nativeData = args.getString("native_data")
                val str = args.getString("url")
                val optString = RouteRequestFactory.optStringOrNull("return_url", args)
                // Only an https return URL on stripe.com or one of its subdomains is kept
                val parsedReturnUrl = runCatching {
                    Uri.parse("alipay://url?$nativeData").getQueryParameter("return_url")?.takeIf { url ->
                        val uri = Uri.parse(url)
                        val host = uri.host
                        uri.scheme == "https" && (host == "stripe.com" || (host?.endsWith(".stripe.com") ?: false))
                    }
                }.getOrNull()
                // The main URL is parsed as-is, with none of the host checks that the return URL
                // gets.
                val extractedUri = Uri.parse(str)
                AlipayRedirect(nativeData, parsedReturnUrl, extractedUri, optString)
            }

            25 -> {
                // Without a "url" key this branch returns null; unlike variant 24 it reads
                // "return_url" with `optString`, which does not yield null for a missing key.
                var qrCodeDisplay: QrCodeDisplay? = null
                if (args.has("url")) {
                    val qrCodeUrl = Uri.parse(args.getString("url"))
                    val optString2 = args.optString("return_url")
                    qrCodeDisplay = QrCodeDisplay(qrCodeUrl, optString2)
                }
                qrCodeDisplay
            }

            else -> {
                parsePaymentMethod(args)
            }
        }
    }

    /**
     * A new BoundedBuffer built with 16 is created on every call, so no two callers receive the
     * same buffer.
     */
    override fun call(): Buffer {
        return BoundedBuffer(16)
    }

   override
    /**
     * The target must be a MutableList, or the cast throws ClassCastException; the list is emptied
     * in place rather than replaced.
     */
    fun reset(target: Any?) {
        val list = target as MutableList<*>
        list.clear()
    }

    /**
     * The source must be an AssetFileDescriptor. Passing its start offset and length limits the
     * retriever to that asset's slice of the underlying file instead of the whole file.
     */
    override fun initializeRetriever(retriever: MediaMetadataRetriever, source: Any?) {
        val fd = (source as AssetFileDescriptor)
        retriever.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
    }

    override
    /**
     * An identity stage: the input is passed through unchanged.
     */
    fun transform(input: Stage): Stage {
        return input
    }

override
    fun graphPath(): String {
        return "oauth/access_token"
    }

    /**
     * Attaching needs no work; only detaching has an effect, which is releasing the session.
     */
    override fun onAttach(session: Session) {
    }

    override fun onDetach(session: Session) {
       session.release()
    }

    /**
     * Context, name and callback are cast from the configuration and throw ClassCastException if
     * they hold other types; the two flags are forwarded unchanged.
     */
    override fun create(configuration: OpenHelperConfiguration): OpenHelper {
        val context = configuration.context as Context
        val str = configuration.name as String
        val factory = configuration.callback as OpenHelperCallback
        return PlatformOpenHelper(context, str, factory, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery)
    }

    /**
     * The shared Colors instance is created lazily with double-checked locking on this factory, so
     * concurrent first calls build only one instance.
     */
    fun getColors(context: Context): Colors {
        val colors = Colors.instance ?: synchronized(this) {
            Colors.instance ?: Colors(context).also { Colors.instance = it }
        }
        val applicationContext = context.applicationContext
        // An application context only triggers a log error; the call still continues and returns
        // the colors.
        if (context == applicationContext) {
            Log.e("Colors", "Do not use application context for Colors! It provides wrong configuration for api levels < 31")
        }
        // The flag is cleared even when the night mode did not change, so values written by the
        // companion setters before such a call wait for a later refresh that does see a mode
        // change.
        if (Colors.needsRefresh) {
            // Masking `uiMode` with UI_MODE_NIGHT_MASK isolates the night bits; only
            // UI_MODE_NIGHT_YES counts as night, so "not set" is treated as day.
            val nightMode = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            if (colors.isNight != nightMode) {
                colors.isNight = nightMode
                // Night values fall back to the day values when they are not set
                Colors.primaryPalette = if (nightMode && Colors.primaryNightPalette != null) Colors.primaryNightPalette else Colors.primaryDayPalette
                Colors.secondaryPalette = if (nightMode && Colors.secondaryNightPalette != null) Colors.secondaryNightPalette else Colors.secondaryDayPalette
                Colors.primaryColor = if (nightMode && Colors.primaryNightColor != null) Colors.primaryNightColor else Colors.primaryDayColor
                Colors.secondaryColor = if (nightMode && Colors.secondaryNightColor != null) Colors.secondaryNightColor else Colors.secondaryDayColor
                // The groups are refreshed only after the four shared palette and color values are
                // reassigned, so any group that reads them sees the new mode's values.
                colors.backgroundColors.refresh(context)
                colors.surfaceColors.refresh(context)
                colors.textColors.update(context)
                colors.iconColors.update(context)
                colors.accentColors.refresh(context)
                colors.borderColors.update(context)
                colors.buttonColors.update(context)
                colors.inputColors.update(context)
                colors.statusColors.update(context)
                colors.overlayColors.update(context)
            }
            Colors.needsRefresh = false
        }
        return colors
    }

    companion object {
        var instance: PaymentFactory? = null
        /**
         * A null or empty list clears the chosen palette, and exactly five colors are stored. Any
         * other size throws, e.g. a list of three colors raises IllegalArgumentException.
         */
        fun setColors(colorsType: ColorsType, argb: List<Int>?) {
            val value: ValueHolder? = if (argb == null || argb.isEmpty()) {
                null
            } else if (argb.size == 5) {
                ValueHolder(intArrayOf(argb[0], argb[1], argb[2], argb[3], argb[4]))
            } else {
                throw IllegalArgumentException("colors array should has 5 colors")
            }

            // The branch depends on ColorsType's declaration order: ordinals 0 and 1 are day
            // palettes, 2 and 3 are night palettes, and any other ordinal throws.
            when (colorsType.ordinal) {
                0 -> Colors.primaryDayPalette = value
                1 -> Colors.secondaryDayPalette = value
                2 -> Colors.primaryNightPalette = value
                3 -> Colors.secondaryNightPalette = value
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Uses the same ordinal mapping as `setColors`. Passing null for a night color makes
         * `getColors` fall back to the matching day color.
         */
        fun setColorValue(colorType: ColorsType, color: Int?) {
            when (colorType.ordinal) {
                0 -> Colors.primaryDayColor = color
                1 -> Colors.secondaryDayColor = color
                2 -> Colors.primaryNightColor = color
                3 -> Colors.secondaryNightColor = color
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Builds a PaymentMethod from API JSON. Only the detail field matching the parsed type can
         * be filled; all others stay null.
         */
        fun parsePaymentMethod(json: JSONObject): PaymentMethod {

            val typeStr = RouteRequestFactory.optStringOrNull("type", json)
            // An unknown or missing code leaves `type` null, so no details are parsed, but the raw
            // `typeStr` is still kept on the result.
            val type = PaymentMethodType.allTypes.firstOrNull { it.code == typeStr }

            val methodId = RouteRequestFactory.optStringOrNull("id", json)
            // The `has` check keeps a missing timestamp as null instead of the 0 that `optLong`
            // would return.
            val createdAt = if (json.has("created")) {
                json.optLong("created")
            } else {
                null
            }

            val billingDetailsJson = json.optJSONObject("billing_details")
            // A missing "billing_details" object gives null billing details, and a missing
            // "address" inside it gives a null address.
            val billingDetails = billingDetailsJson?.let { billing ->
                val addressJson = billing.optJSONObject("address")
                val charmSurgeDetail = addressJson?.let { address ->
                    Address(
                        RouteRequestFactory.optStringOrNull("city", address),
                        RouteRequestFactory.optStringOrNull("country", address),
                        RouteRequestFactory.optStringOrNull("line1", address),
                        RouteRequestFactory.optStringOrNull("line2", address),
                        RouteRequestFactory.optStringOrNull("postal_code", address),
                        RouteRequestFactory.optStringOrNull("state", address)
                    )
                }

                BillingDetails(
                    charmSurgeDetail,
                    RouteRequestFactory.optStringOrNull("email", billing),
                    RouteRequestFactory.optStringOrNull("name", billing),
                    RouteRequestFactory.optStringOrNull("phone", billing)
                )
            }

            val allowRedisplayStr = RouteRequestFactory.optStringOrNull("allow_redisplay", json)
            // A value not matching any AllowRedisplay entry becomes null rather than failing.
            val allowRedisplay = allowRedisplayStr?.let { str ->
                AllowRedisplay.entries.firstOrNull { str == it.value }
            }

            val customer = RouteRequestFactory.optStringOrNull("customer", json)
            // `optBoolean` returns false when "livemode" is absent.
            val liveMode = json.optBoolean("livemode")

            var card: CardDetails? = null
            var cashAppPay: CashAppPay? = null
            var cashAppPayDetails: CashAppPayDetails? = null
            var eps: EpsDetails? = null
            var fpxDetails: FpxDetails? = null
            var acssDebitDetails: AcssDebitDetails? = null
            var auBECSDebitDetails: AuBecsDebitDetails? = null
            var konbiniDetails: KonbiniDetails? = null
            var upiVpa: String? = null
            var paypalDetails: PaypalDetails? = null
            var usBankAccountDetails: UsBankAccountDetails? = null

            // The details object is stored under the type's own code
            when (type) {
                PaymentMethodType.CARD -> {
                    json.optJSONObject(PaymentMethodType.CARD.code)?.let { card = parseCard(it) }
                }
                PaymentMethodType.CASHAPPPAY -> {
                    // Cash App Pay carries no JSON details; the object itself is assigned whenever
                    // the type matches.
                    cashAppPay = CashAppPay
                }
                PaymentMethodType.EPS -> {
                    json.optJSONObject(PaymentMethodType.EPS.code)?.let {
                        eps = EpsDetails(
                            RouteRequestFactory.optStringOrNull("bank", it),
                            RouteRequestFactory.optStringOrNull("bic", it)
                        )
                    }
                }
                PaymentMethodType.CASHAPPPAY_DETAILS -> {
                    json.optJSONObject(PaymentMethodType.CASHAPPPAY_DETAILS.code)?.let {
                        cashAppPayDetails = CashAppPayDetails(
                            RouteRequestFactory.optStringOrNull("bank", it),
                            RouteRequestFactory.optStringOrNull("account_holder_type", it)
                        )
                    }
                }
                PaymentMethodType.FPX -> {
                    json.optJSONObject(PaymentMethodType.FPX.code)?.let {
                        fpxDetails = FpxDetails(
                            RouteRequestFactory.optStringOrNull("bank_code", it),
                            RouteRequestFactory.optStringOrNull("branch_code", it),
                            RouteRequestFactory.optStringOrNull("country", it),
                            RouteRequestFactory.optStringOrNull("fingerprint", it),
                            RouteRequestFactory.optStringOrNull("last4", it)
                        )
                    }
                }
                PaymentMethodType.ACSS_DEBIT -> {
                    json.optJSONObject(PaymentMethodType.ACSS_DEBIT.code)?.let {
                        acssDebitDetails = AcssDebitDetails(
                            RouteRequestFactory.optStringOrNull("bsb_number", it),
                            RouteRequestFactory.optStringOrNull("fingerprint", it),
                            RouteRequestFactory.optStringOrNull("last4", it)
                        )
                    }
                }
                PaymentMethodType.AU_BECS_DEBIT -> {
                    json.optJSONObject(PaymentMethodType.AU_BECS_DEBIT.code)?.let {
                        auBECSDebitDetails = AuBecsDebitDetails(
                            RouteRequestFactory.optStringOrNull("fingerprint", it),
                            RouteRequestFactory.optStringOrNull("last4", it),
                            RouteRequestFactory.optStringOrNull("sort_code", it)
                        )
                    }
                }
                PaymentMethodType.KONBINI -> {
                    json.optJSONObject(PaymentMethodType.KONBINI.code)?.let {
                        konbiniDetails = KonbiniDetails(
                            RouteRequestFactory.optStringOrNull("country", it)
                        )
                    }
                }
                PaymentMethodType.UPI -> {
                    json.optJSONObject(PaymentMethodType.UPI.code)?.let {
                        upiVpa = RouteRequestFactory.optStringOrNull("vpa", it)
                    }
                }
                PaymentMethodType.PAYPAL -> {
                    json.optJSONObject(PaymentMethodType.PAYPAL.code)?.let {
                        paypalDetails = PaypalDetails(
                            RouteRequestFactory.optStringOrNull("bank", it)
                        )
                    }
                }
                PaymentMethodType.US_BANK_ACCOUNT -> {
                    json.optJSONObject(PaymentMethodType.US_BANK_ACCOUNT.code)?.let {
                        usBankAccountDetails = parseUsBankAccount(it)
                    }
                }
                else -> Unit
            }

            // One slot before `allowRedisplay` is always passed as null by this parser.
            return PaymentMethod(
                methodId,
                createdAt,
                liveMode,
                typeStr,
                type,
                billingDetails,
                customer,
                card,
                cashAppPay,
                cashAppPayDetails,
                eps,
                fpxDetails,
                acssDebitDetails,
                auBECSDebitDetails,
                konbiniDetails,
                upiVpa,
                paypalDetails,
                usBankAccountDetails,
                null,
                allowRedisplay
            )
        }

        /**
         * Maps a card JSON object to CardDetails; absent nested objects become null fields rather
         * than errors.
         */
        private fun parseCard(cardJson: JSONObject): CardDetails {
            val brandStr = RouteRequestFactory.optStringOrNull("brand", cardJson)
            // The brand string may be null here, and CardBrand.fromCode receives it as-is.
            val brand = CardBrand.fromCode(brandStr)

            val checksJson = cardJson.optJSONObject("checks")
            val checks = checksJson?.let {
                CardChecks(
                    RouteRequestFactory.optStringOrNull("address_line1_check", it),
                    RouteRequestFactory.optStringOrNull("address_postal_code_check", it),
                    RouteRequestFactory.optStringOrNull("cvc_check", it)
                )
            }

            val country = RouteRequestFactory.optStringOrNull("country", cardJson)
            // The `has` checks keep missing expiry fields null, so a real month or year is never
            // confused with the default 0.
            val expiryMonth = if (cardJson.has("exp_month")) {
                cardJson.optInt("exp_month")
            } else {
                null
            }
            val expiryYear = if (cardJson.has("exp_year")) {
                cardJson.optInt("exp_year")
            } else {
                null
            }
            val fingerprint = RouteRequestFactory.optStringOrNull("fingerprint", cardJson)
            val funding = RouteRequestFactory.optStringOrNull("funding", cardJson)
            val last4 = RouteRequestFactory.optStringOrNull("last4", cardJson)

            val threeDSecureUsageJson = cardJson.optJSONObject("three_d_secure_usage")
            val threeDSecureUsage = threeDSecureUsageJson?.let {
                // Support is true only when the key is present and true; a missing key gives
                // ThreeDSecureUsage(false), not null.
                val supported = it.has("supported") && it.optBoolean("supported", false)
                ThreeDSecureUsage(supported)
            }

            val walletJson = cardJson.optJSONObject("wallet")
            // An unrecognised wallet type or a missing per-type detail object makes the whole
            // wallet null.
            val wallet: Wallet? = walletJson?.let { json ->
                val walletTypeStr = RouteRequestFactory.optStringOrNull("type", json)
                val walletType = WalletType.knownTypes.firstOrNull { it.code == walletTypeStr }

                walletType?.let { type ->
                    val walletDetailJson = json.optJSONObject(type.code)

                    walletDetailJson?.let { detailJson ->
                        val dynamicLast4 = RouteRequestFactory.optStringOrNull("dynamic_last4", json)
                        // The branches depend on WalletType's declaration order, so reordering
                        // that enum changes which wallet class is built.
                        when (type.ordinal) {
                            0 -> AmexExpressCheckoutWallet(dynamicLast4)
                            1 -> ApplePayWallet(dynamicLast4)
                            2 -> GooglePayWallet(dynamicLast4)
                            // This branch builds a Masterpass wallet from addresses, email and
                            // name; unlike the branch for ordinal 5, it does not pass
                            // `dynamicLast4`.
                            3 -> {
                                val billingAddress = detailJson.optJSONObject("billing_address")?.let { addr ->
                                    Address(
                                        RouteRequestFactory.optStringOrNull("city", addr),
                                        RouteRequestFactory.optStringOrNull("country", addr),
                                        RouteRequestFactory.optStringOrNull("line1", addr),
                                        RouteRequestFactory.optStringOrNull("line2", addr),
                                        RouteRequestFactory.optStringOrNull("postal_code", addr),
                                        RouteRequestFactory.optStringOrNull("state", addr)
                                    )
                                }

                                val email = RouteRequestFactory.optStringOrNull("email", detailJson)
                                val name = RouteRequestFactory.optStringOrNull("name", detailJson)

                                val shippingAddress = detailJson.optJSONObject("shipping_address")?.let { addr ->
                                    Address(
                                        RouteRequestFactory.optStringOrNull("city", addr),
                                        RouteRequestFactory.optStringOrNull("country", addr),
                                        RouteRequestFactory.optStringOrNull("line1", addr),
                                        RouteRequestFactory.optStringOrNull("line2", addr),
                                        RouteRequestFactory.optStringOrNull("postal_code", addr),
                                        RouteRequestFactory.optStringOrNull("state", addr)
                                    )
                                }

                                MasterpassWallet(
                                    billingAddress,
                                    email,
                                    name,
                                    shippingAddress
                                )
                            }
                            4 -> SamsungPayWallet(dynamicLast4)
                            5 -> {
                                val billingAddress = detailJson.optJSONObject("billing_address")?.let { addr ->
                                    Address(
                                        RouteRequestFactory.optStringOrNull("city", addr),
                                        RouteRequestFactory.optStringOrNull("country", addr),
                                        RouteRequestFactory.optStringOrNull("line1", addr),
                                        RouteRequestFactory.optStringOrNull("line2", addr),
                                        RouteRequestFactory.optStringOrNull("postal_code", addr),
                                        RouteRequestFactory.optStringOrNull("state", addr)
                                    )
                                }

                                val email = RouteRequestFactory.optStringOrNull("email", detailJson)
                                val name = RouteRequestFactory.optStringOrNull("name", detailJson)

                                val shippingAddress = detailJson.optJSONObject("shipping_address")?.let { addr ->
                                    Address(
                                        RouteRequestFactory.optStringOrNull("city", addr),
                                        RouteRequestFactory.optStringOrNull("country", addr),
                                        RouteRequestFactory.optStringOrNull("line1", addr),
                                        RouteRequestFactory.optStringOrNull("line2", addr),
                                        RouteRequestFactory.optStringOrNull("postal_code", addr),
                                        RouteRequestFactory.optStringOrNull("state", addr)
                                    )
                                }

                                VisaCheckoutWallet(
                                    billingAddress,
                                    email,
                                    name,
                                    shippingAddress,
                                    dynamicLast4
                                )
                            }
                            6 -> LinkWallet(dynamicLast4)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }

            val networksJson = cardJson.optJSONObject("networks")
            val networks = networksJson?.let {
                // A missing "available" array becomes an empty list, each element is stringified,
                // and duplicates collapse in the set.
                val available = (RouteRequestFactory.jsonArrayToList(it.optJSONArray("available")) ?: emptyList<Any?>())
                    .map { network -> network.toString() }
                    .toSet()

                // Mandatory selection requires the key to be present and true; otherwise it is
                // false.
                val selectionMandatory = it.has("selection_mandatory") &&
                        it.optBoolean("selection_mandatory", false)

                val preferred = RouteRequestFactory.optStringOrNull("preferred", it)

                CardNetworks(
                    available,
                    selectionMandatory,
                    preferred
                )
            }

            val displayBrand = RouteRequestFactory.optStringOrNull("display_brand", cardJson)

            return CardDetails(
                brand,
                checks,
                country,
                expiryMonth,
                expiryYear,
                fingerprint,
                funding,
                last4,
                threeDSecureUsage,
                wallet,
                networks,
                displayBrand
            )
        }

        /**
         * Maps a US bank account JSON object; unmatched holder or account type strings fall back
         * to UNKNOWN instead of null.
         */
        private fun parseUsBankAccount(usBankAccountJson: JSONObject): UsBankAccountDetails {
            val accountHolderType = AccountHolderType.entries.firstOrNull {
                RouteRequestFactory.optStringOrNull("account_holder_type", usBankAccountJson) == it.value
            } ?: AccountHolderType.UNKNOWN

            val accountType = AccountType.entries.firstOrNull {
                RouteRequestFactory.optStringOrNull("account_type", usBankAccountJson) == it.value
            } ?: AccountType.UNKNOWN

            val bankName = RouteRequestFactory.optStringOrNull("bank_name", usBankAccountJson)
            val fingerprint = RouteRequestFactory.optStringOrNull("fingerprint", usBankAccountJson)
            val last4 = RouteRequestFactory.optStringOrNull("last4", usBankAccountJson)
            val linkedAccount = RouteRequestFactory.optStringOrNull("financial_connections_account", usBankAccountJson)

            // When "networks" is present, `getJSONArray` throws JSONException if it has no
            // "supported" array; without the key, the networks field is null.
            val networks = if (usBankAccountJson.has("networks")) {
                val preferred = RouteRequestFactory.optStringOrNull("preferred", usBankAccountJson.optJSONObject("networks"))
                val supported = (RouteRequestFactory.jsonArrayToList(
                    usBankAccountJson.optJSONObject("networks")?.getJSONArray("supported")
                ) ?: emptyList<Any?>()).map { it.toString() }
                BankNetworks(
                    preferred,
                    supported
                )
            } else {
                null
            }

            val routingNumber = RouteRequestFactory.optStringOrNull("routing_number", usBankAccountJson)

            return UsBankAccountDetails(
                accountHolderType,
                accountType,
                bankName,
                fingerprint,
                last4,
                linkedAccount,
                networks,
                routingNumber
            )
        }
    }

    /**
     * Each branch first calls `get()` on one object and then returns a value read from another,
     * cast to Boolean, Long, Int or nullable String. A value of another type throws
     * ClassCastException.
     */
    override fun get(): Any? {
        return when (variant) {
            0 -> {
                B3_2.b.get()
                D3_2.a.a() as Boolean
            }
            1 -> {
                B3_2.b.get()
                (D3_2.d.a() as Long).toInt()
            }
            2 -> {
                c3_2.b.get()
                e3_2.W.a() as Long
            }
            3 -> {
                c3_2.b.get()
                e3_2.S.a() as String?
            }
            4 -> {
                c3_2.b.get()
                (e3_2.O.a() as Long).toInt()
            }
            5 -> {
                c3_2.b.get()
                e3_2.c.a() as Boolean
            }
            6 -> {
                Z3_2.b.get()
                b4_2.a.a() as Boolean
            }
            7 -> {
                o3_2.b.get()
                q3_2.b.a() as Boolean
            }
            else -> {
                // Every variant outside 0 to 7, including the 10 set by the secondary constructor,
                // lands here.
                c3_2.b.get()
                (e3_2.a0.a() as Long).toInt()
            }
        }
    }
}
