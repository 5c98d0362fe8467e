/*
 * Wraps one stored value behind many unrelated interfaces, so a single object can act as a
 * listener, continuation, parser, key deriver, canvas helper or binder call. Each constructor
 * stores a value and an integer kind. Every method then casts value to the one type it works on,
 * so calling a method on a holder built around another type throws ClassCastException. then() is
 * the only method that reads kind: 12 sends crash reports, and any other kind reads an
 * AtomicReference.
 */
package app2

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Parcel
import android.util.Log
import android.view.View
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.core.content.FileProvider
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import apiclients.ApiClient
import buffers.BufferWriter
import buffers.SizeStrategy
import bytes.ByteArrays
import cardbins.BridgeDispatcher
import cardmetadata.ParsedPayload
import clientresults.ClientResult
import com.facebook.FacebookSdk
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.perf.metrics.Trace
import crashreports.CrashController
import crashreports.CrashReportsCore
import crashsettings.AppSettings
import encoding.TextEncoding
import app.core2.ResourceHub
import clients.ServiceClient
import binder.BaseProxy as ServiceProxy
import headers.RequestMetadata
import app.ContextHolder
import com.lanviren.taxi.driver.R
import io.reactivex.rxjava3.functions.Function
import keyderivation.KeyDerivationException
import kotlinx.coroutines.CancellableContinuation
import launching.ActivityStarter
import models.JsonModel
import numbers.IntBytes
import numeric.IntegerOverflowException
import okstream.ClientStream
import okstream.StreamState
import parsers.ModelParser
import payments.BufferedRecord
import perfmetrics.CounterValue
import perfproto.SessionProto
import perfproto.TraceRecord
import perfsessions.SessionRecord
import records.Record
import requests.ServiceRequest
import security.ProviderContext
import streams.StreamAdapter
import support.TokenCachingStrategyFactory
import support.parseCardMetadata
import tracing.TaskTrace
import transport.Counter
import transport.Subchannel
import transport.TransportListener
import zipping.ZipSource
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.resume
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ValueHolder : ValueSource, Function<Any, Any>, OnCompleteListener<Any?>, OnApplyWindowInsetsListener,
  RemoteCall<Any, Any?>, SuccessContinuation<Any?, Any?>, BufferWriter, TransportListener, Counter, ModelParser {
  constructor(value: Any?, kind: Int) {
    this.kind = kind
    this.value = value
  }

  /**
   * Kind 6: opens the calendar to add the event the info holds (as OrdersEventHandler builds it:
   * the title, the time text, the details and the start time in milliseconds).
   */
  fun launch(info: ResourceHub) {
    // value must be a ContextHolder. The info's storage and sink are cast to String? and holder to
    // Long, so a null holder makes the cast throw before anything starts.
    val context = (value as app.ContextHolder).context
    val intent = Intent(Intent.ACTION_INSERT)
      .setData(android.provider.CalendarContract.Events.CONTENT_URI)
      .putExtra(android.provider.CalendarContract.Events.TITLE, info.storage as String?)
      .putExtra(android.provider.CalendarContract.Events.DESCRIPTION, info.sink as String?)
      .putExtra(android.provider.CalendarContract.EXTRA_EVENT_BEGIN_TIME, info.holder as Long)
      .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context; if no app handles
    // ACTION_INSERT on the events URI, startActivity throws ActivityNotFoundException.
    context.startActivity(intent)
  }

  companion object {
    // Prefixes the bytes with their length.
    @JvmStatic
    fun withLengthPrefix(bs: ByteArray?): ByteArray {
      // A null input counts as empty, so the result is only the encoded length zero.
      val bytes = bs ?: ByteArray(0)
      return ByteArrays.concat(IntBytes.toBytes(bytes.size), bytes)
    }
  }

  /**
   * parseFromJson passes this BridgeDispatcher into every ParsedPayload it builds.
   */
  constructor(bin: BridgeDispatcher) {
    kind = 21
    value = bin
  }

  constructor(i: Int) {
    kind = i
    // The stored value depends on i. 14 stores the SharedPreferences file named here and 17 stores
    // a fresh AtomicLong for increment(). Every other kind stores a ProviderContext(0), the type
    // deriveKey casts value to.
    when (i) {
      14 -> {
        val sharedPreferences: SharedPreferences =
          FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
        val tokenCachingStrategyFactory = TokenCachingStrategyFactory(19)
        value = sharedPreferences
      }
      17 -> {
        value = AtomicLong()
      }
      else -> {
        value = ProviderContext(0)
      }
    }
  }

  constructor(context: Context) {
    kind = 16
    value = ApiClient(context, null)
  }

  constructor(colors: IntArray) {
    kind = 3
    value = colors
  }

  constructor(core: CrashReportsCore, s1: String) {
    kind = 12
    value = core
  }

  /**
   * The atomic add means concurrent callers never lose a count; value must be an AtomicLong, as
   * the Int constructor stores for 17.
   */
  override fun increment() {
    (value as AtomicLong).getAndAdd(1L)
  }

  /**
   * Marshals the ServiceRequest in value for the client's binder proxy: first the interface token,
   * then a 1 or 0 marker telling the receiver whether a request follows, then the request itself.
   * The task gets a null result only after transact returns; if transact throws, the exception
   * propagates and the task stays incomplete.
   */
  override fun accept(p0: Any, p1: TaskCompletionSource<Any?>) {
    val r = p1
    val binder = (p0 as ServiceClient).getServiceProxy() as ServiceProxy
    val content = value as ServiceRequest?
    val obtain: Parcel = Parcel.obtain()

    obtain.writeInterfaceToken(binder.descriptor)
    val bindable = content
    if (bindable == null) {
      obtain.writeInt(0)
    } else {
      obtain.writeInt(1)
      bindable.writeToParcel(obtain, 0)
    }
    try {
      binder.remote.transact(1, obtain, null, 1)
    } finally {
      // Recycling in finally returns the Parcel to its pool even when transact throws; it must not
      // be touched afterwards.
      obtain.recycle()
    }
    val result = null
    r.setResult(result)
  }

  /**
   * Runs the ZipSource's zipper on a one-element array holding p0, so each item maps directly. A
   * null from the zipper becomes a NullPointerException with this message rather than a null item
   * downstream.
   */
  override fun apply(p0: Any): Any {
    @Suppress("UNCHECKED_CAST")
    val observable = (value as ZipSource).zipper as Function<Array<Any?>, Any?>
    val obj = observable.apply(arrayOf(p0))
    return Objects.requireNonNull<Any>(obj, "The zipper returned a null value")
  }

  /**
   * Builds a TraceRecord from the Trace in value: name from trace.d, start and duration from
   * trace.E and trace.F, and each counter's current count. It then recurses into each element of
   * trace.v by wrapping it in a new ValueHolder of kind 5 and adds the result as a subtrace.
   */
  fun toProto(): TraceRecord {
    val trace = value as Trace
    val createBuilder = TraceRecord.newBuilder()
    createBuilder.setName(trace.d)
    createBuilder.setStartMicros(trace.E.micros)
    createBuilder.setDurationMicros(trace.E.durationMicros(trace.F))
    for (counter in (trace.e.values as Collection<CounterValue>)) {
      createBuilder.putCounter(counter.name, counter.count.get())
    }
    if (!trace.v.isEmpty()) {
      trace.v.iterator().forEach { seed ->
        createBuilder.addSubtrace(
          ValueHolder(seed as Trace, 5).toProto()
        )
      }
    }
    val attributes: Map<String, String?> = trace.getAttributes()
    // copyOnWrite is called before each write that goes straight to builder.instance instead of
    // through a builder setter.
    createBuilder.copyOnWrite()
    TraceRecord.mutableAttributes(createBuilder.instance as TraceRecord).putAll(attributes)
    // Copies trace.i while holding its monitor and skips null entries; the unmodifiable copy is
    // then converted outside the lock.
    val unmodifiableList: List<SessionRecord> = synchronized(trace.i) {
      val arrayList = ArrayList<SessionRecord>()
      for (iCloseable in (trace.i as List<SessionRecord?>)) {
        if (iCloseable != null) {
          arrayList.add(iCloseable)
        }
      }
      Collections.unmodifiableList(arrayList)
    }
    val zs = SessionRecord.toProtos(unmodifiableList)
    // Sessions are added only when toProtos returns non-null; otherwise the record carries none.
    if (zs != null) {
      val asList: List<SessionProto> = Arrays.asList(*zs)
      createBuilder.copyOnWrite()
      TraceRecord.addSessions(createBuilder.instance as TraceRecord, asList)
    }
    return createBuilder.build() as TraceRecord
  }

  @Throws(JSONException::class)
  override fun parseFromJson(json: JSONObject): JsonModel {
    // A missing "data" array yields a payload with an empty list; an element that is not an object
    // makes getJSONObject throw JSONException.
    val jSONArray = json.optJSONArray("data") ?: JSONArray()
    // Entries for which parseCardMetadata returns null are dropped by mapNotNull.
    return (0 until jSONArray.length()).mapNotNull { seed -> jSONArray.getJSONObject(seed).let { parseCardMetadata(it) } }.let { pieces -> ParsedPayload(value as BridgeDispatcher, pieces) }
  }

  /**
   * Derives a 256-bit AES key by counter-mode hashing. Each round hashes the counter bytes, the
   * secret's encoded key and the concatenated context parts, then appends the digest. It stops
   * once the counter passes the round count. The digest comes from the ProviderContext's provider
   * when one is set, else from the default providers.
   */
  @Throws(KeyDerivationException::class)
  fun deriveKey(
    secret: SecretKeySpec, labelBytes: ByteArray?, d: ByteArray?, prependLength: ByteArray?, overhead: ByteArray?, retain: ByteArray?
  ): SecretKeySpec {
    val contextValue = ByteArrays.concat(labelBytes, d, prependLength, overhead, retain)
    val buffer = ByteArrayOutputStream()
    val provider = (this.value as ProviderContext).provider as Provider?
    val messageDigest: MessageDigest
    try {
      if (provider == null) {
        messageDigest = MessageDigest.getInstance("SHA-256")
      } else {
        messageDigest = MessageDigest.getInstance("SHA-256", provider)
      }
    } catch (ex: NoSuchAlgorithmException) {
      throw KeyDerivationException("Couldn't get message digest for KDF: ${ex.message}", ex)
    }
    var counter = 1
    do {
      val bitLength = messageDigest.digestLength.toLong() * 8L
      val hashLength = bitLength.toInt()
      // Rejects a digest whose bit length does not fit in an Int.
      if (hashLength.toLong() != bitLength) {
        throw IntegerOverflowException("Integer overflow")
      }
      // With SHA-256, digestLength is 32, so hashLength is 256 and numIterations is (256 + 255) /
      // 256 = 1. One round writes 32 bytes, and on the next pass counter 2 exceeds 1 and the
      // buffer is returned.
      val numIterations = (hashLength + 255) / hashLength
      if (counter > numIterations) {
        var kdfResult = buffer.toByteArray()
        // Output that is not exactly 32 bytes long is cut to its first 32.
        if (kdfResult.size != 256 / 8) {
          kdfResult = ByteArrays.slice(0, 256 / 8, kdfResult)
        }
        return SecretKeySpec(kdfResult, "AES")
      }
      messageDigest.update(IntBytes.toBytes(counter))
      messageDigest.update(secret.encoded)
      if (contextValue != null) {
        messageDigest.update(contextValue)
      }
      try {
        // digest() also resets the MessageDigest, so each round starts from a fresh state.
        buffer.write(messageDigest.digest())
        ++counter
      } catch (ex: IOException) {
        throw KeyDerivationException("Couldn't write derived key: ${ex.message}", ex)
      }
    } while (true)
  }

  /**
   * Serializes the record into a scratch stream only to measure its size. It then allocates an
   * array of the size the SizeStrategy gives for that count, clamped at zero so a negative answer
   * yields an empty array, and pairs it with the record.
   */
  @Throws(IOException::class)
  override fun writeToBuffer(buffer: Record): Record {
    val byteArrayStream = ByteArrayOutputStream()
    buffer.writeTo(StreamAdapter(byteArrayStream, 21), true, null)
    val size = byteArrayStream.size()
    val buf = ByteArray(Math.max((value as SizeStrategy).sizeFor(size), 0))
    val rv = BufferedRecord()
    rv.record = buffer
    rv.bytes = buf
    return rv
  }

  /**
   * Indexing is one-based: elementAt(1) returns colors[0], and 0 or anything past the array length
   * throws ArrayIndexOutOfBoundsException.
   */
  fun elementAt(i: Int): Int {
    return (value as IntArray)[i - 1]
  }

  /**
   * Insets the drawing area by subtracting the left and right insets (dx, sx) and the top and
   * bottom insets (dy, sy). For example, width 100 with dx 10 and sx 5 becomes 85. The canvas is
   * then translated by (dx, dy) so the origin sits at the inset corner.
   */
  fun resizeRect(dx: Float, dy: Float, sx: Float, sy: Float) {
    val box = value as DrawContext
    val frame = box.canvas
    val dxDiff = box.size.width - (sx + dx)
    val dyDiff = box.size.height - (sy + dy)
    val newSize = Size(dxDiff, dyDiff)
    // The check runs before size is assigned, so insets larger than the area throw
    // IllegalArgumentException and leave size and canvas unchanged.
    require(newSize.width >= 0.0f && newSize.height >= 0.0f) {
      "Width and height must be greater than or equal to zero"
    }
    box.size = newSize
    frame.translate(dx, dy)
  }

  /**
   * k packs the pivot's x float bits in its high 32 bits and y in its low 32. Translating to the
   * pivot, scaling by (angle, degrees) and translating back makes the scale happen about that
   * point instead of the origin.
   */
  fun rotatePivot(angle: Float, degrees: Float, k: Long) {
    val frame = (value as DrawContext).canvas
    frame.translate(Float.fromBits((k shr 32).toInt()), Float.fromBits(k.toInt()))
    frame.scale(angle, degrees)
    frame.translate(-Float.fromBits((k shr 32).toInt()), -Float.fromBits(k.toInt()))
  }

  /**
   * Keeps the insets only while the layout fits system windows. The draw flag and relayout change
   * only when the kept value differs, so repeated identical dispatches cost no layout pass. The
   * insets are returned as received, so children still see them.
   */
  override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    val appBarLayout = value as AppBarLayout
    val fitsSystemWindows = appBarLayout.fitsSystemWindows
    val savedInset = if (fitsSystemWindows) insets else null
    if (!Objects.equals(appBarLayout.i, savedInset)) {
      appBarLayout.i = savedInset
      appBarLayout.setWillNotDraw(!(appBarLayout.P != null && appBarLayout.getTopInset() > 0))
      appBarLayout.requestLayout()
    }
    return insets
  }

  /**
   * Writes a one-event iCalendar file to the cache directory and asks another app to view it.
   * Nothing happens when value or pair is null. source fills the first description line and
   * LOCATION, sink follows it (empty when null), and storage becomes SUMMARY.
   */
  @Throws(IOException::class)
  fun addCalendarEvent(pair: ResourceHub?) {
    val contextHolder: ContextHolder? = this.value as ContextHolder?
    contextHolder?.let {
      val context: Context = contextHolder.context
      pair?.let {
        val s = pair.source as String
        val icsFile = File.createTempFile("preorder", ".ics", context.cacheDir)
        val endTime = (pair.holder as Long)
        val endTime2 = (pair.sink as String?) ?: ""
        val startTime = endTime
        // The event lasts 30 minutes after the start time taken from holder: 30 * 60 * 1000 =
        // 1,800,000 ms.
        val offsetTime = endTime + 30 * 60 * 1000
        // Both times are formatted in the device's default time zone with no zone suffix.
        val event = """
            BEGIN:VCALENDAR
            VERSION:2.0
            BEGIN:VEVENT
            CLASS:PUBLIC
            DESCRIPTION:$s\n$endTime2\n
            DTSTART:${SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US).format(Date(startTime))}
            DTEND:${SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US).format(Date(offsetTime))}
            LOCATION:$s
            SUMMARY;LANGUAGE=${Locale.getDefault()}:${pair.storage}
            END:VEVENT
            END:VCALENDAR
        """.trimIndent()
        icsFile.writeText(event)
        // The authority must match a FileProvider declared in the manifest whose paths include the
        // cache directory, otherwise getUriForFile throws IllegalArgumentException.
        val fileUri: Uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", icsFile)

        val intent = Intent()
        intent.setAction(Intent.ACTION_VIEW)
        intent.setDataAndType(fileUri, context.contentResolver.getType(fileUri))
        // The read grant lets the viewing app open the content URI; NEW_TASK allows starting from
        // a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)

        ActivityStarter.start(context, intent, R.string.action_view)
      }
    }
  }

  fun moveTo(dx1: Float, dy1: Float) {
    val box = value as DrawContext
    val frame = box.canvas
    val w = dx1
    val h = dy1
    frame.translate(w, h)
  }

  fun setVisibleState(z: Boolean) {
    val that = value as Subchannel
    that.inUseTracker.update(z, that.transport)
  }

  /**
   * Builds the path as "/" plus the method's full name. A non-null payload marks the stream as
   * using GET and is appended as an encoded query. streamReady runs under the stream state's lock,
   * inside a trace scope that use closes even on an exception.
   */
  fun sendMessage(z: RequestMetadata, payload: ByteArray?) {
    TaskTrace.start()
    TaskTrace.closeable.use {
      var data = "/${(value as ClientStream).method.fullName as String}"
      if (payload != null) {
        (value as ClientStream).usesGet = true
        data += "?${TextEncoding.DEFAULT.encode(payload)}"
      }
      synchronized((value as ClientStream).state.lock) { StreamState.streamReady((value as ClientStream).state, z, data) }
    }
  }

  /**
   * Resumes the suspended coroutine with the finished task itself, leaving success or failure for
   * the caller to inspect.
   */
  override fun onComplete(task: Task<Any?>) {
    @Suppress("UNCHECKED_CAST")
    (value as CancellableContinuation<Task<Any?>>).resume(task)
  }

  @Suppress("UNCHECKED_CAST")
  override fun then(v1: Any?): Task<Any?> {
    when (kind) {
      12 -> {
        val settings = v1 as AppSettings?
        val b1 = (value as CrashReportsCore).controller
        return when {
          // Without settings no reports can be sent, so a warning is logged and an already
          // successful null task is returned instead of a failure.
          settings == null -> {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)

            Tasks.forResult(null)
          }
          else -> Tasks.whenAll(
            CrashController.sendUnsentReports(b1),
            b1.reportingCoordinator.sendReports(null, b1.backgroundWorker.executor)
          ) as Task<Any?>
        }
      }
      else -> {
        val result = value as AtomicReference<*>
        return when {
          // A non-null reference gives a successful task holding it as a ClientResult; a null one
          // gives a failed task with an ApiException.
          result.get() != null -> Tasks.forResult(result.get() as ClientResult) as Task<Any?>
          else -> Tasks.forException(ApiException(Status.i))
        }
      }
    }
  }

  /**
   * Set once by the constructor and read only by then().
   */
  val kind: Int
  /**
   * A var, so replacing it changes what every later call casts and uses.
   */
  var value: Any?
}
