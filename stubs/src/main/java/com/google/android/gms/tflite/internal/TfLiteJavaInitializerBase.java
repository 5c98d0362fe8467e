// Stand-in for play-services TFLite's Java initializer base: initializeNative records the native handle it was given.
package com.google.android.gms.tflite.internal;

public class TfLiteJavaInitializerBase {
    public volatile long nativeHandle;
    public volatile boolean initialized;

    public void initializeNative(long handle) {
        this.nativeHandle = handle;
        this.initialized = true;
    }
}
