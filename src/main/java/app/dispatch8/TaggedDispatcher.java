package app.dispatch8;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Hands each value of a stream to a callback, as a side effect; kind says how the target takes
 * it: 5 a Consumer, 6 a Function whose result is not used; 8 the target is a host.resolve.DnsQuery that
 * each entries.HostEntry of the list gets.
 */
public final class TaggedDispatcher implements ej.f_2 {
    public final Object target;
    public final int kind;

    public TaggedDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 5:
                ((Consumer) target).accept(value);
                break;
            case 6:
                ((Function) target).apply(value);
                break;
            case 8:
                for (Object entry : (java.util.List) value) {
                    ((entries.HostEntry) entry).query = (host.resolve.DnsQuery) target;
                }
                break;
        }
    }
}
