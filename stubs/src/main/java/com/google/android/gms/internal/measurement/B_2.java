// Stand-in for a play-services measurement internal (shrunk name): a change made to a copy of a property bundle for an event.
package com.google.android.gms.internal.measurement;

import com.google.firebase.messaging.p_2;

public interface B_2 {
    p_2 a(n_2 event);
}
