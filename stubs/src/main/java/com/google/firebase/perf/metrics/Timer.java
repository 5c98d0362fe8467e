// Stand-in for Firebase Performance's Timer: a point in time in microseconds.
package com.google.firebase.perf.metrics;

public final class Timer {
    public final long micros;

    public Timer(long micros) {
        this.micros = micros;
    }

    public static Timer now() {
        return new Timer(System.nanoTime() / 1000L);
    }

    /**
     * Microseconds from this time to end.
     */
    public long durationMicros(Timer end) {
        return end.micros - micros;
    }
}
