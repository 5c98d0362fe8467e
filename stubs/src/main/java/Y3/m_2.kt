// Stand-in for Y3.m_2 (Firebase datatransport's batched log request under a shrunk name): the log requests sent in one call.
package Y3

class m_2(@JvmField val logRequests: List<Any?>)
