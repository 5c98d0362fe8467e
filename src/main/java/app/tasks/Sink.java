package app.tasks;

import app.inject.Provider3;

/**
 * Builds, by kind, the object made of three provided parts. Kind 0 is the log receiver (key,
 * logger, app context); the other kinds hand out their first part's value.
 */
public final class Sink implements Provider3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public Sink(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    private static Object value(Object part) {
        return part instanceof vi.c_2 ? ((vi.c_2) part).get() : part;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
        case 0:
            return new Receiver(value(this.first), value(this.second), value(this.third));
        default:
            return value(this.first);
        }
    }
}
