/*
 * Handles several unrelated jobs, with `type` choosing the branch in `getFlagValue` and
 * `parsePayload`; the secondary constructor ignores its arguments and fixes `type` at 19. The main
 * work is `parseSchedule`, reached through `convert` or `parseThrottleConfig`, which builds a
 * throttler config from an initial delay, a time gap and a list of windows, and returns null when
 * all three are absent. The companion parses card metadata, builds the current user profile and
 * hands it to `ProfileManager`, and sizes stream buffers. `onDiagnostic`, `onResult`, `reset` and
 * `recordEvent` do nothing.
 */
package app.dispatch6

import session.AppInfoAdapter
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui2.SimpleViewHolderFactory
import buffers.DataBuffer
import commonutil.TextUtils2
import com.google.android.gms.internal.measurement.B3_2
import com.google.android.gms.internal.measurement.D3_2
import com.google.android.gms.internal.measurement.G3_2
import com.google.android.gms.internal.measurement.I3_2
import com.google.android.gms.internal.measurement.T3_2
import com.google.android.gms.internal.measurement.V3_2
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.p3_2
import com.google.android.gms.internal.measurement.r3_2
import diagnostics.DiagnosticsListener
import errors.WrappedError
import events.EventRecorder
import filters.ListFilter
import jsonutil.JsonUtils
import jsonvalues.JsonObject
import listitems.ViewHolderBinder
import models.ParsedPayload
import numbers.NumberUtils
import org.json.JSONObject
import parsing.JsonModelParser
import payments.AccountRange
import payments.CardBrand
import payments.CardMetadata
import payments.MicrodepositPayload
import payments.MicrodepositType
import payments.VoucherPayload
import plugins.ObservableValue
import profile.ProfileManager
import profile.UserProfile
import reactive.Consumer2
import app.commonutil.ViewHolder
import com.lanviren.taxi.driver.R
import streams.SizedStream
import throttle.scheme.ThrottlerConfigScheme
import throttle.scheme.TimeGapScheme
import timing.TimeSource
import trace.TraceHook

class TypedDispatcher(val type: Int) : Dispatchable, Consumer2, TraceHook, TimeSource, DiagnosticsListener, SimpleViewHolderFactory, EventRecorder, JsonModelParser {
	/**
	 * The five serializer maps are unused. Since 19 is neither 0–7 nor 24/25, this instance always
	 * takes the `else` branches.
	 */
	constructor(
		class2ContextualFactory: kotlin.collections.I_2,
		polyBase2Serializers: kotlin.collections.I_2,
		polyBase2DefaultSerializerProvider: kotlin.collections.I_2,
		polyBase2NamedSerializers: kotlin.collections.I_2,
		polyBase2DefaultDeserializerProvider: kotlin.collections.I_2
	) : this(19)

	/**
	 * A null passes the cast, while a non-Throwable value throws ClassCastException before
	 * anything is forwarded.
	 */
	override fun accept(obj: Any?) {
		obj as Throwable?
		ObservableValue.onError(WrappedError(obj))
	}

	override fun createViewHolder(parent: ViewGroup): ViewHolder {
		return ViewHolderBinder(LayoutInflater.from(parent.context).inflate(R.layout.ak_multi_select_list_item, parent, false))
	}

	// Reads the measurement flag selected by type.
	override fun getFlagValue(): Any? {
		// As in the sibling dispatcher, types 2 and 5 narrow a Long to Int, and types outside 0–7
		// read the `else` value.
		return when (type) {
		    0 -> {
		    	c3_2.b.get()
		    	e3_2.k.a() as Long
		    }
		    1 -> {
		    	B3_2.b.get()
		    	D3_2.b.a() as Long
		    }
		    2 -> {
		    	c3_2.b.get()
		    	(e3_2.s.a() as Long).toInt()
		    }
		    3 -> {
		    	c3_2.b.get()
		    	e3_2.Q.a() as String?
		    }
		    4 -> {
		    	c3_2.b.get()
		    	e3_2.o0.a() as String?
		    }
		    5 -> {
		    	c3_2.b.get()
		    	(e3_2.b0.a() as Long).toInt()
		    }
		    6 -> {
		    	p3_2.b.get()
		    	r3_2.b.a() as Boolean
		    }
		    7 -> {
		    	G3_2.b.get()
		    	I3_2.e.a() as Boolean
		    }
		    else -> {
		    	T3_2.b.get()
		    	V3_2.e.a() as Boolean
		    }
		}
	}

	override fun getLabel(): String? {
		return null
	}

	/**
	 * Uses wall-clock time, so the result can jump if the device clock is changed.
	 */
	override fun now(): Long {
		return System.currentTimeMillis()
	}

	override fun onDiagnostic() {
	}

	override fun onResult(what: Int, obj: Any?) {
	}

	/**
	 * Type 24 delegates to `parseCardMetadata` and may return null. The `else` branch uses optLong
	 * and optString, which give 0 and "" for missing keys. A missing or unrecognized microdeposit
	 * type becomes UNKNOWN.
	 */
	override fun parsePayload(payloadJson: JSONObject): ParsedPayload? {
		return when (type) {
		    25 -> {
		    	val voucherUrl = JsonUtils.optNullableString("hosted_voucher_url", payloadJson)
		    	VoucherPayload(voucherUrl)
		    }
		    24 -> {
		    	parseCardMetadata(cardMetadataJson = payloadJson)
		    }
		    else -> {
		    	val arriveAt = payloadJson.optLong("arrival_date")
		    	val hostedVerificationUrl = payloadJson.optString("hosted_verification_url")
		    	val microdepositType = MicrodepositType.entries.firstOrNull { it.code == payloadJson.optString("microdeposit_type") }
		    		?: MicrodepositType.UNKNOWN
		    	MicrodepositPayload(
		    		arriveAt,
		    		hostedVerificationUrl,
		    		microdepositType,
		    	)
		    }
		}
	}

	override fun reset() {
	}

	override fun recordEvent(name: String?, param: Long) {
	}

	/**
	 * A value that is not a JsonObject throws ClassCastException; a null gives a null result.
	 */
	override fun convert(value: Any?): Any? {
		return parseSchedule(scheduleObj = value as JsonObject?)
	}

	/** parseSchedule under the name config readers use. */
	fun parseThrottleConfig(node: JsonObject?): ThrottlerConfigScheme? = parseSchedule(node)

	fun parseSchedule(scheduleObj: JsonObject?): ThrottlerConfigScheme? {
		scheduleObj ?: return null

		val initialDelayMillis = NumberUtils.parseLong(scheduleObj.optString("initial_delay", null))
		val timeGapScheme = scheduleObj.optJsonObject("time_gap")?.let { timeGapObj ->
			val from = NumberUtils.parseLong(timeGapObj.optString("from", null))
			val to = NumberUtils.parseLong(timeGapObj.optString("to", null))
			// Only the literal "end" selects 2; any other value, or a missing key, selects 1.
			val type = if (("end" == timeGapObj.optString("type", null))) {
				2
			} else {
				1
			}
			// A missing bound takes the value of the other one.
			when {
				// For example, from=5 with no `to` gives a gap of 5..5, from=10 and to=3 drops the
				// gap as an inverted range, and two missing bounds give no gap.
				from == null && to == null -> null
				from == null -> to?.let { TimeGapScheme(type, it, it) }
				to == null -> TimeGapScheme(type, from, from)
				from > to -> null
				else -> TimeGapScheme(type, from, to)
			}
		}
		val windowsArray = scheduleObj.optJsonArray("windows")
		// Each window item is mapped in order. Any throw from reading or mapping is rethrown as
		// IllegalArgumentException, so one bad window fails the whole parse instead of being
		// skipped.
		val windowMapper = AppInfoAdapter(this, 8)
		val windows = ArrayList<Any?>()
		if (windowsArray != null) {
			try {
				for (i in 0 until windowsArray.values.size) {
					windows.add(windowMapper.apply(windowsArray.getItem(i)))
				}
			} catch (e: Throwable) {
				throw IllegalArgumentException(e)
			}
		}
		// Entries matched by the filter are removed first, so a windows array that is empty or
		// fully filtered becomes null here and counts as absent below.
		windows.removeIf(ListFilter(23))
		val quotaWindowSchemes = windows.takeIf { !TextUtils2.isEmpty(it) }

		// Null is returned only when all three parts are absent. A JSON object with just
		// "initial_delay" still yields a config whose gap and windows are null.
		if (
			TextUtils2.allNull(
				initialDelayMillis,
				timeGapScheme,
				quotaWindowSchemes,
			)
		) {
			return null
		}

		val config = ThrottlerConfigScheme()
		config.initialDelayMillis = initialDelayMillis
		config.timeGapScheme = timeGapScheme
		config.quotaWindowSchemes = quotaWindowSchemes
		return config
	}

	companion object {
		@JvmStatic
		fun createBuffer(size: Int): SizedStream {
			// Clamps the size to 4096..1048576: 100 becomes 4096, 2,000,000 becomes 1048576 and
			// 50,000 stays as is.
			val min = minOf(1048576, maxOf(4096, size))
			return SizedStream(DataBuffer(), min)
		}

		@JvmStatic
		fun updateCurrentProfile(userJson: JSONObject?) {
			val id: String? = userJson?.optString("id")
			if (userJson == null || id == null) {
				Log.w("w", "No user ID returned on Me request")
				return
			}
			// The two-argument optString with a null fallback gives null for missing links, so a
			// Uri is parsed only when a value exists. The name fields use the one-argument form
			// and become "" when missing.
			val link: String? = userJson.optString("link", null)
			val picture: String? = userJson.optString("profile_picture", null)
			val profile = UserProfile(
				id,
				userJson.optString("first_name"),
				userJson.optString("middle_name"),
				userJson.optString("last_name"),
				userJson.optString("name"),
				if (link != null) Uri.parse(link) else null,
				if (picture != null) Uri.parse(picture) else null,
			)
			ProfileManager.instanceHolder.getInstance().setCurrentProfile(profile, true)
		}

		@JvmStatic
		fun parseCardMetadata(cardMetadataJson: JSONObject): CardMetadata? {
			val highStr = JsonUtils.optNullableString("account_range_high", cardMetadataJson)
			val lowStr = JsonUtils.optNullableString("account_range_low", cardMetadataJson)
			// The has() check keeps a missing length as null rather than 0; a present but
			// non-numeric value still reads as 0 through optInt.
			val panLength =
		    	if (!cardMetadataJson.has("pan_length")) null
		    	else cardMetadataJson.optInt("pan_length")
			val brandCode = JsonUtils.optNullableString("brand", cardMetadataJson)
			// An unknown or missing brand code gives null, which by itself makes the whole result
			// null.
			val cardBrand = CardBrand.entries.firstOrNull { it.code == brandCode }

			// All four fields are required, but country is optional and may be null in the result.
			if (
		    	highStr != null &&
		    	lowStr != null &&
		    	panLength != null &&
		    	cardBrand != null
			) {
		    	return CardMetadata(
		    		AccountRange(
		    			lowStr,
		    			highStr,
		    		),
		    		panLength,
		    		cardBrand,
		    		JsonUtils.optNullableString("country", cardMetadataJson),
		    	)
			}

			return null
		}
	}
}
