package core;

/**
 * A screen's context, as its mappers see it.
 */
public interface BaseContext {
}
