package app.dns;

import cache.ExpiringCache;

/**
 * DNS session state shared by its requests: answers cached until their TTL runs out and failed
 * requests cached for a short while.
 */
public final class DnsClient {
    public final ExpiringCache answerCache = new ExpiringCache();
    public final ExpiringCache errorCache = new ExpiringCache();
}
