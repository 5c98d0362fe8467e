package lazy

/**
 * A value built on first read, as Lazies.create makes it; screens' Java helpers read it as this.
 */
interface LazyHolder<T> : lazyvalue.LazyHolder<T>
