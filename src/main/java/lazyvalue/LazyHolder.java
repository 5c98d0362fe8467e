package lazyvalue;

/**
 * A value built on first read, as a screen's lazy view field holds it.
 */
public interface LazyHolder<T> extends kotlin.Lazy<T> {
}
