package app.lists;

/**
 * Where a list screen's entries come from, as the screen factory hands it to the list screen. Its
 * callers call no member of it.
 */
public interface ListSource {
}
