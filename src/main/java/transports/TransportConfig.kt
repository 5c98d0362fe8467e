package transports

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The HTTP client a request runs on, and the tunnel it goes through when it has one.
 */
class TransportConfig(@JvmField val client: OkHttpClient, @JvmField val tunnel: Any? = null) {

    /** Builds a transport like another one, with more interceptors. */
    class Builder(private val source: TransportConfig) {
        private val builder = source.client.newBuilder()

        fun addInterceptor(interceptor: Interceptor): Builder {
            builder.addInterceptor(interceptor)
            return this
        }

        fun build(): TransportConfig = TransportConfig(builder.build(), source.tunnel)
    }

    companion object {
        @JvmStatic
        fun newBuilder(config: TransportConfig): Builder = Builder(config)
    }
}
