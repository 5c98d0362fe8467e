// Stand-in for a play-services measurement internal (shrunk name): an event value set into a property bundle.
package com.google.android.gms.internal.measurement;

public class n_2 {
}
