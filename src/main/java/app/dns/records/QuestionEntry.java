package app.dns.records;

import app.dns.RecordType;

import dnsmessage.DnsQuestion;

/**
 * A question of a response whose record type the client knows.
 */
public final class QuestionEntry extends DnsQuestion {
    public QuestionEntry(String name, RecordType type) {
        super(name, type.type);
    }
}
