// Stand-in for com.google.firebase.perf.metrics.Trace: a named trace (d) with start (E) and end (F) times, counters (e), subtraces (v), attributes and its sessions (i).
package com.google.firebase.perf.metrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import perfmetrics.CounterValue;
import perfsessions.SessionRecord;

public final class Trace {
    public final String d;
    public Timer E;
    public Timer F;
    public final Map<String, CounterValue> e = new LinkedHashMap<>();
    public final List<Trace> v = new ArrayList<>();
    public final List<SessionRecord> i = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> attributes = new LinkedHashMap<>();
    public transport.PerfTransport transport;
    public dispatch.TraceClock clock;
    public appstate.AppStateTracker appState;
    public com.google.firebase.perf.session.gauges.GaugeManager gauges;

    public Trace(String name) {
        this.d = name;
    }

    public Trace(String name, transport.PerfTransport transport, dispatch.TraceClock clock, appstate.AppStateTracker appState, com.google.firebase.perf.session.gauges.GaugeManager gauges) {
        this(name);
        this.transport = transport;
        this.clock = clock;
        this.appState = appState;
        this.gauges = gauges;
    }

    /**
     * Unlike Firebase, whose Trace ignores a second start, this stub restarts the trace by
     * overwriting E.
     */
    public void start() {
        E = Timer.now();
    }

    public void stop() {
        F = Timer.now();
    }

    /**
     * No name check and no started-trace check here, unlike Firebase, which ignores metric changes
     * outside a running trace.
     */
    public void incrementMetric(String name, long by) {
        CounterValue counter = e.get(name);
        if (counter == null) {
            counter = new CounterValue(name);
            e.put(name, counter);
        }
        counter.count.addAndGet(by);
    }

    public void putMetric(String name, long value) {
        CounterValue counter = e.get(name);
        if (counter == null) {
            counter = new CounterValue(name);
            e.put(name, counter);
        }
        counter.count.set(value);
    }

    public void removeAttribute(String name) {
        attributes.remove(name);
    }

    public void putAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public Map<String, String> getAttributes() {
        return new LinkedHashMap<>(attributes);
    }
}
