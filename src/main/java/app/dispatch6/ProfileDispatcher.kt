/*
 * Acts as a multi-purpose handler whose `type` value picks the branch taken by `getFlagValue` and
 * `parsePayload`, while every other method behaves the same for any type. It inflates event-list
 * rows, logs profile-installer diagnostics and result codes, skips Crashlytics logging, accepts
 * every predicate item and turns payment JSON into payload objects. `getInstance` is the only
 * method that touches state beyond `type`: the static `ProfileManager.instance`, which it fills
 * lazily under a class-wide lock.
 */
package app.dispatch6

import analytics.EventSink
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui2.ViewHolderFactory
import broadcast.BroadcastHelper
import callbacks.ValueListener
import com.google.android.gms.internal.measurement.A3_2
import com.google.android.gms.internal.measurement.B3_2
import com.google.android.gms.internal.measurement.C3_2
import com.google.android.gms.internal.measurement.D3_2
import com.google.android.gms.internal.measurement.T3_2
import com.google.android.gms.internal.measurement.V3_2
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.internal.measurement.q3_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.stripe.android.model.StripeIntent
import components.DependencyContainer
import diagnostics.DiagnosticsListener
import jsonutil.JsonUtils
import models.ParsedPayload
import org.json.JSONObject
import parsing.JsonModelParser
import payments.ClientSecretPayload
import payments.HostedVoucherPayload
import payments.WechatPayPayload
import payments.WechatPayPayloadHolder
import profile.ProfileManager
import profile.SdkConfig
import reactive.ItemPredicate
import app.commonutil.ViewHolder
import com.lanviren.taxi.driver.R
import registry.ComponentCreator
import rows.ViewHolderWithDirection
import storage.ProfileStore

class ProfileDispatcher(
	val type: Int,
) : Dispatchable, ItemPredicate, DiagnosticsListener, ComponentCreator, ViewHolderFactory, EventSink, ValueListener, JsonModelParser {
	/**
	 * Inflates the row with attachToRoot false so the caller's adapter attaches it, and passes
	 * `viewType` and the parent's layout direction to the holder.
	 */
	override fun createViewHolderAt(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolderWithDirection(
	    	LayoutInflater.from(parent.context).inflate(R.layout.adyen_component_event_list_item, parent, false),
	    	viewType,
	    	parent.layoutDirection,
		)
	}

	// Creates the shared ProfileManager on first use.
	fun getInstance(): ProfileManager = synchronized(ProfileDispatcher::class.java) {
		// The lock is shared by every dispatcher, so the check and the creation run as one step
		// for all callers.
		if (ProfileManager.instance == null) {
			val broadcastHelper = BroadcastHelper.getInstance(SdkConfig.getApplicationContext())
			ProfileManager.instance = ProfileManager(broadcastHelper, ProfileStore())
		}
		// The elvis throw runs only if `instance` is still null after the block, and it raises the
		// same exception type a lateinit read would.
		ProfileManager.instance
			?: throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
	}

	// Reads the measurement flag selected by type.
	override fun getFlagValue(): Any? {
		// Each branch calls `get()` on one holder and discards the result, then reads and casts a
		// value. Types 0 and 5 narrow a Long to Int, so a value above Int.MAX_VALUE wraps.
		// Negative types and types 8 and above fall to `else`. A stored value of another type
		// throws ClassCastException.
		return when (type) {
		    0 -> {
		    	c3_2.b.get()
		    	(e3_2.r.a() as Long).toInt()
		    }
		    1 -> {
		    	B3_2.b.get()
		    	D3_2.e.a() as Long
		    }
		    2 -> {
		    	c3_2.b.get()
		    	e3_2.V.a() as Long
		    }
		    3 -> {
		    	c3_2.b.get()
		    	e3_2.U.a() as String?
		    }
		    4 -> {
		    	c3_2.b.get()
		    	e3_2.T.a() as String?
		    }
		    5 -> {
		    	c3_2.b.get()
		    	(e3_2.t.a() as Long).toInt()
		    }
		    6 -> {
		    	A3_2.b.get()
		    	C3_2.a.a() as Boolean
		    }
		    7 -> {
		    	o3_2.b.get()
		    	q3_2.a.a() as Boolean
		    }
		    else -> {
		    	T3_2.b.get()
		    	V3_2.b.a() as Boolean
		    }
		}
	}

	override fun getComponents(container: DependencyContainer): Any? {
		return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
	}

	override fun onDiagnostic() {
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
	}

	/**
	 * Unlisted codes such as 0, 9 or 12 log an empty message.
	 */
	override fun onResult(resultCode: Int, throwable: Any?) {
		val resultString = when (resultCode) {
		    2 -> "RESULT_ALREADY_INSTALLED"
		    6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
		    11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
		    5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
		    10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
		    1 -> "RESULT_INSTALL_SUCCESS"
		    7 -> "RESULT_IO_EXCEPTION"
		    4 -> "RESULT_NOT_WRITABLE"
		    8 -> "RESULT_PARSE_EXCEPTION"
		    3 -> "RESULT_UNSUPPORTED_ART_VERSION"
		    else -> ""
		}
		// Only codes 6, 7 and 8 log at error level with the throwable. A non-null `throwable` that
		// is not a Throwable makes the cast throw.
		if (
		    	resultCode == 6
			|| resultCode == 7
			|| resultCode == 8
		) {
		    	Log.e("ProfileInstaller", resultString, (throwable as Throwable?))
		} else {
		    	Log.d("ProfileInstaller", resultString)
		}
	}

	/**
	 * The bundle is ignored, and the message is written only when DEBUG logging is enabled for
	 * this tag.
	 */
	override fun logCrashlyticsSkip(bundle: Bundle?) {
		if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
			Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
		}
	}

	/**
	 * Any filter built on this predicate keeps every item, null included.
	 */
	override fun test(o: Any?): Boolean {
		return true
	}

	/**
	 * Type 24 reads client secret and id, and type 25 reads the voucher URL; either may come back
	 * null. Every other type reads the WeChat fields with optString, which yields "" for missing
	 * keys, so those fields are never null. `sign` is passed before `timeStamp`, with null in the
	 * first and last slots.
	 */
	override fun parsePayload(paymentDataObj: JSONObject): ParsedPayload? {
		return when (type) {
		    24 -> {
		    	val clientSecret = JsonUtils.optNullableString("client_secret", paymentDataObj)
		    	val id = JsonUtils.optNullableString("id", paymentDataObj)
		    	ClientSecretPayload(
		    		clientSecret,
		    		id,
		    	)
		    }
		    25 -> {
		    	val hostedVoucherUrl = JsonUtils.optNullableString("hosted_voucher_url", paymentDataObj)
		    	HostedVoucherPayload(hostedVoucherUrl)
		    }
		    else -> {
		    	val appId = paymentDataObj.optString("app_id")
		    	val nonceStr = paymentDataObj.optString("nonce_str")
		    	val packageValue = paymentDataObj.optString("package")
		    	val partnerId = paymentDataObj.optString("partner_id")
		    	val prepayId = paymentDataObj.optString("prepay_id")
		    	val timeStamp = paymentDataObj.optString("timestamp")
		    	val sign = paymentDataObj.optString("sign")
		    	WechatPayPayloadHolder(
		    		WechatPayPayload(
		    			null,
		    			appId,
		    			nonceStr,
		    			packageValue,
		    			partnerId,
		    			prepayId,
		    			sign,
		    			timeStamp,
		    			null,
		    		),
		    	)
		    }
		}
	}

	/**
	 * Left empty, so the value is ignored.
	 */
	override fun onCreate(value: Any?) {
	}

	companion object {
		@JvmStatic
		fun findStatus(statusString: String?): StripeIntent.Status? {
			// A linear scan that returns the first status whose code equals the string. A null or
			// unknown string gives null.
			return StripeIntent.Status.entries.firstOrNull { it.code == statusString }
		}
	}
}
