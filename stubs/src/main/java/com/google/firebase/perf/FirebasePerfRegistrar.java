// Stand-in for Firebase Performance's registrar: a makes the performance instance of a component container.
package com.google.firebase.perf;

import app.core.RetryingRequest;

public final class FirebasePerfRegistrar {
    private FirebasePerfRegistrar() {
    }

    public static Object a(RetryingRequest container) {
        return new FirebasePerformance(container);
    }
}
