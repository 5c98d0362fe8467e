/*
 * Holds a DNS question's name and record type as a value: two questions are equal, and hash alike,
 * when both fields match, with nulls compared through Objects.equals.
 */
package dnsmessage;

import java.util.Objects;

/**
 * The name and record type a DNS request asks for.
 */
public class DnsQuestion {
    public final String name;
    public final Object type;

    public DnsQuestion(String name, Object type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        // A null argument fails instanceof, so equals(null) returns false without a cast.
        if (!(o instanceof DnsQuestion)) return false;
        DnsQuestion other = (DnsQuestion) o;
        return Objects.equals(name, other.name) && Objects.equals(type, other.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, type);
    }

    @Override
    public String toString() {
        return "DnsQuestion{name=" + name + ", type=" + type + "}";
    }
}
