package fields;

import formatting.FieldWriter;
import logconfig.LogConfig;

/**
 * A message field's value that writes itself to a log, its own fields at the levels the config
 * gives.
 */
public interface FieldValue {
    int getId();

    void describeTo(FieldWriter writer, LogConfig config);
}
