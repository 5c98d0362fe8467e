package app.functions;

import dnsmessage.DnsResponse;

/**
 * Maps a result; kind 3 gives a DNS response's answer records.
 */
public final class ResultMapper implements ej.h_2 {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 3:
            default:
                return ((DnsResponse) value).answers;
        }
    }
}
