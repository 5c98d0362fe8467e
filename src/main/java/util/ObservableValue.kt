package util

import android.util.Base64
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import model.Currency
import model.Money
import model.RouteUi
import pricing.PricedOption
import routes.RouteConfig
import java.util.Collections
import java.util.Optional
import kotlin.math.roundToInt

/**
 * Byte payloads carried as Base64 text in request descriptions, and new request singles passed
 * through RxJava's assembly hook.
 */
object ObservableValue {
    /**
     * [color] (an sRGB value packed as graphics.Colors packs it) with its alpha multiplied by [alpha];
     * NaN or 1 and above leave it, and so does the unspecified colour.
     */
    @JvmStatic
    fun multiplyAlpha(alpha: Float, color: Long): Long {
        if (alpha.isNaN() || alpha >= 1f || color == graphics.ColorValue.UNSPECIFIED) return color
        val argb = (color ushr 32).toInt()
        val newAlpha = ((argb ushr 24) * alpha.coerceAtLeast(0f)).roundToInt()
        return graphics.Colors.fromArgb((newAlpha shl 24) or (argb and 0xffffff)) or (color and 0xffffffffL)
    }

    /** Passes a new Single through RxJava's assembly hook. */
    @JvmStatic
    fun wrapSingle(source: bj.t_2): bj.t_2 = y3.m_2.E(source)

    @JvmStatic
    fun wrapObservable(source: bj.m_2): bj.m_2 = y3.m_2.D(source)

    @JvmStatic
    fun wrapCompletable(source: bj.a_2): bj.a_2 = y3.m_2.A(source)

    /** Encodes [bytes] as Base64 text with android.util.Base64 [flags] (2 leaves out line breaks). */
    @JvmStatic
    fun encodeBytes(bytes: ByteArray, flags: Int): String = Base64.encodeToString(bytes, flags)

    @JvmStatic
    fun encode(bytes: ByteArray, flags: Int): String = encodeBytes(bytes, flags)

    @JvmStatic
    fun decodeBytes(text: String): ByteArray = Base64.decode(text, Base64.DEFAULT)

    /** Passes a new stream through RxJava's assembly hook. */
    @JvmStatic
    fun assemble(source: Observable<Any>): Observable<Any> = RxJavaPlugins.onAssembly(source)

    /** Passes a new Single through RxJava's assembly hook. */
    @JvmStatic
    fun assemble(source: Single<Any>): Single<Any> = RxJavaPlugins.onAssembly(source)

    /** A ride qualifies for contributions when there are depositors to contribute. */
    @JvmStatic
    fun qualifies(config: RouteConfig, depositors: List<*>): Boolean = depositors.isNotEmpty()

    /** The route option priced at the base amount, with no contributions. */
    @JvmStatic
    fun defaultOption(config: RouteConfig, route: RouteUi?, baseAmount: Long): Optional<PricedOption> {
        val depositors = Collections.EMPTY_LIST
        return Optional.of(PricedOption(Money(baseAmount, Currency.USD), route, qualifies(config, depositors), depositors, 1.0))
    }
}
