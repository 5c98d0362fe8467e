// Stand-in for play-services measurement's typed preference setting under a shrunk name: a tag, its default and its kind (0 boolean, 1 long, 2 string) over a preference holder.
package com.google.android.gms.internal.measurement;

public final class V1_2 {
    public final Object holder;
    public final String tag;
    public final Object defaultValue;
    public final int kind;

    public V1_2(Object holder, String tag, Object defaultValue, int kind) {
        this.holder = holder;
        this.tag = tag;
        this.defaultValue = defaultValue;
        this.kind = kind;
    }
}
