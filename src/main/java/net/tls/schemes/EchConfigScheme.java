package net.tls.schemes;

import java.util.ArrayList;

/**
 * Where a host's ECH config comes from: looked up by DNS (byDns), through pointer steps
 * (pointers), or given as raw bytes (value).
 */
public final class EchConfigScheme {
    public boolean byDns;
    public ArrayList pointers;
    public byte[] value;
}
