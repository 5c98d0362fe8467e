// Stand-in for play-services' ListenerHolder.ListenerKey (shrunk name): identifies a registered listener by the listener and its type.
package com.google.android.gms.common.api.internal;

import java.util.Objects;

public final class k {
    public final Object listener;
    public final String type;

    public k(Object listener, String type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof k)) {
            return false;
        }
        k key = (k) other;
        return listener == key.listener && type.equals(key.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(listener), type);
    }
}
