// Stand-in for org.tensorflow.lite.TensorFlowLite: a (init) marks the runtime as initialised.
package org.tensorflow.lite;

public final class TensorFlowLite {
    public static volatile boolean initialized;

    private TensorFlowLite() {
    }

    public static void a() {
        initialized = true;
    }
}
