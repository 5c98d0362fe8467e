package app.functional;

import java.util.function.Function;

/**
 * Maps a value, by kind: 28 to a stream of just that value.
 */
public final class MappingDispatcher implements Function {
    public final int kind;

    public MappingDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 28:
                return bj.m_2.p(value);
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
