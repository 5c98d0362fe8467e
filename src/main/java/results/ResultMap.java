package results;

import app.dns.DnsSettingsBuilder;

/**
 * The results of a list's DNS requests, collected as their settings arrive.
 */
public final class ResultMap extends DnsSettingsBuilder {
}
