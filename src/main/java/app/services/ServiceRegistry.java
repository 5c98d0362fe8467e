package app.services;

import app.api.Api;
import app.inject.Provider3;

/**
 * Assembles the API service from the session's data source and the network services handed in by
 * position: kind 0 from twelve network delegates, kind 1 from the network client and eleven of its
 * accessors. Each get() reads every part anew.
 */
public final class ServiceRegistry implements Provider3 {
    public final Object source;
    public final Object[] services;
    public final int kind;

    public ServiceRegistry(Object source, Object s1, Object s2, Object s3, Object s4, Object s5, Object s6, Object s7, Object s8, Object s9, Object s10, Object s11, Object s12, int kind) {
        this.source = source;
        this.services = new Object[] {s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12};
        this.kind = kind;
    }

    private static Object value(Object part) {
        return part instanceof vi.c_2 ? ((vi.c_2) part).get() : part;
    }

    @Override
    public final Object get() {
        Object[] values = new Object[this.services.length + 1];
        values[0] = value(this.source);
        for (int i = 0; i < this.services.length; i++) {
            values[i + 1] = value(this.services[i]);
        }
        return new Api(values);
    }
}
