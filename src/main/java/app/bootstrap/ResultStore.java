package app.bootstrap;

import java.util.HashMap;
import java.util.Map;

import commonutil.KeyValueEntry;

/**
 * Counts kept by number, each with the key it was read from.
 */
public class ResultStore {
    public final Map<Integer, KeyValueEntry> entries = new HashMap<>();
}
