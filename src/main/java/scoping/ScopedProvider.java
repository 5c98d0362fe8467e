/*
 * Caching Provider wrapper. wrap puts a delegate inside a ScopedProvider; get asks that delegate
 * once, stores the result, and returns the stored value from then on.
 */
package scoping;

import providers.Provider;

public final class ScopedProvider implements Provider {
  /**
   * Sentinel that no delegate result can equal, so even a null result is stored.
   */
  public static final Object UNINITIALIZED = new Object();
  /**
   * Volatile so that the unlocked first read in get sees a value stored by another thread.
   */
  public volatile Object value;
  public volatile Provider delegate;

  public static Provider wrap(Provider delegate) {
    // An already scoped provider is returned as is, which avoids stacking two caching layers.
    if (delegate instanceof ScopedProvider) {
      return delegate;
    }
    ScopedProvider provider = new ScopedProvider();
    provider.value = UNINITIALIZED;
    provider.delegate = delegate;
    return provider;
  }

  // Double-checked locking: the delegate is asked for its value at most once.
  @Override
  public final Object get() {
    Object value = this.value;
    if (value == UNINITIALIZED) {
      synchronized (this) {
        Object at0 = this.value;
        if (at0 == UNINITIALIZED) {
          at0 = this.delegate.get();
          // Read again because the delegate may have called get on this same provider; the lock is
          // reentrant, so that inner call could already have stored a value. A different object
          // causes an exception, and the same object is accepted.
          Object at1 = this.value;
          if (at1 != UNINITIALIZED && at1 != at0) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + at1
                    + " & "
                    + at0
                    + ". This is likely due to a circular dependency.");
          }
          this.value = at0;
          // Releases the delegate; later calls never reach it, because value is no longer the
          // sentinel.
          this.delegate = null;
        }
        return at0;
      }
    }

    return value;
  }
}
