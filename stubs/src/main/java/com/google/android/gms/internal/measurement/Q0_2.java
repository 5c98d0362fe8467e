// Stand-in for play-services measurement's stored remote config of an app (shrunk Q0_2): its entries; m() counts them.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class Q0_2 {
    public final List<Object> entries = new ArrayList<>();

    public int m() {
        return entries.size();
    }
}
