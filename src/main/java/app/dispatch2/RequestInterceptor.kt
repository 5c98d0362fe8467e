package app.dispatch2

import dns.DnsCodec
import dns.DnsQuery
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Base64

/**
 * Turns the endpoint's request into a DNS-over-HTTPS query (RFC 8484): the query, encoded with id
 * 0, goes base64url-encoded in the dns parameter and the answer is asked for as a DNS message.
 */
class RequestInterceptor(@JvmField val endpoint: Any?, @JvmField val query: DnsQuery) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val encoded = Base64.getUrlEncoder().withoutPadding().encodeToString(DnsCodec.encode(0, query))
        val url = request.url.newBuilder().setQueryParameter("dns", encoded).build()
        return chain.proceed(request.newBuilder().url(url).header("Accept", "application/dns-message").build())
    }
}
