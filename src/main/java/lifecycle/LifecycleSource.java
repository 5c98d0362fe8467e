package lifecycle;

/**
 * A screen lifecycle that listeners can follow.
 */
public interface LifecycleSource {
    void addListener(LifecycleCallbacks listener);

    void removeListener(LifecycleCallbacks listener);
}
