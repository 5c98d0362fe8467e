// Stand-in for play-services' ListenerHolder.Notifier under its shrunk name: tells one listener.
package com.google.android.gms.common.api.internal;

public interface l {
    void f(Object listener);
}
