// Stand-in for androidx.lifecycle.LifecycleOwner: something with a lifecycle.
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
