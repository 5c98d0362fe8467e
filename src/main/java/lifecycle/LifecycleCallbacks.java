package lifecycle;

/**
 * Told when the screen it watches starts, stops and is destroyed.
 */
public interface LifecycleCallbacks {
    void onStart();

    void onStop();

    void onDestroy();
}
