/*
 * Reads one value from an Android JsonReader, passing any IOException on.
 */
package app.json;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonParser {
  Object parse(JsonReader jsonReader) throws IOException;
}
