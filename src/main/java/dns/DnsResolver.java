package dns;

import java.net.UnknownHostException;
import java.util.List;

/**
 * Finds the addresses of host names in DNS.
 */
public interface DnsResolver {
    List<String> lookup() throws UnknownHostException;
}
