// Stand-in for Firebase Performance: the instance made for a component container.
package com.google.firebase.perf;

public final class FirebasePerformance {
    public final Object container;

    public FirebasePerformance(Object container) {
        this.container = container;
    }
}
