package sources;

/**
 * Where a piece of cached data was obtained.
 */
public interface Source {
}
