package dnsrecords;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * An A or AAAA answer: the address the name resolves to.
 */
public final class AddressRecord extends DnsRecord {
    public final InetAddress address;

    public AddressRecord(String name, int ttl, InetAddress address) {
        super(name, ttl);
        this.address = address;
    }

    /**
     * Reads a 4-byte (A) or 16-byte (AAAA) address; data of another length yields null.
     */
    public static AddressRecord parse(String name, int ttl, byte[] data) {
        if (data.length != 4 && data.length != 16) {
            return null;
        }
        try {
            return new AddressRecord(name, ttl, InetAddress.getByAddress(name, data));
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
