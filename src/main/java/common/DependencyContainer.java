package common;

/**
 * What a component factory reads its dependencies from: an instance by type.
 */
public interface DependencyContainer {
    Object get(Class<?> type);
}
