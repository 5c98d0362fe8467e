/*
 * Builds a set of shared values once, in the object's init block, when the object is first
 * accessed. These are an API configuration made from one beta header, a JSON serializer derived
 * from the default instance's configuration, and a serializers module and logger read from other
 * objects. The fields are @JvmField, so Java callers read them directly.
 */
package dordevik

import X.r0_2
import Xg.b_2
import ek.Q_2
import lk.d_2
import uk.c_2
import uk.h_2
import uk.q_2
import vk.g_2

internal object DordeVikJson {
    @JvmField
    val apiConfig: E6.a_2

    @JvmField
    val serializer: q_2

    @JvmField
    val serializersModule: d_2

    @JvmField
    val defaultLogger: b_2

    init {
        Xg.a_2.c
        val betaHeaders = setOf("financial_connections_client_api_beta=v1")
        val headerValue = Xg.a_2(betaHeaders).a()
        apiConfig = E6.a_2(headerValue, 2)

        // Json built from the default instance with the builder action applied
        val builderAction = h0.a_2(4)
        val from = c_2.d
        val builder = h_2()
        val configuration = from.a
        val keptFlag = configuration.c
        builder.a = configuration.b
        // The indent is read from the default configuration before the builder action runs, so the
        // action cannot change it. Any value other than four spaces throws here and aborts the
        // object's initialization.
        val indent = configuration.e as String
        val keptText = configuration.f as String
        val mode = configuration.g as uk.a_2
        val lastFlag = configuration.d
        val module = from.b
        builderAction.invoke(builder)
        if (indent != "    ") {
            throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
        }
        // Only builder.a can be changed by the builder action. Every other value is copied
        // unchanged from the default configuration.
        val newConfiguration = r0_2(builder.a, keptFlag, indent, keptText, lastFlag, mode)
        val json = q_2(newConfiguration, module)
        if (module != wk.a_2.a) {
            g_2()
            uk.a_2.NONE
        }
        serializer = json
        Q_2.a
        serializersModule = d_2.c
        defaultLogger = Xg.c_2.b
    }
}
