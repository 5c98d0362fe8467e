// Stand-in for X3.b_2 (Firebase datatransport's CCT HTTP response under a shrunk name): status code, redirect URL (or null) and the wait before the next request in ms.
package X3

import java.net.URL

class b_2(@JvmField val a: Int, @JvmField val b: URL?, @JvmField val c: Long)
