package parsing;

import java.util.ArrayList;

import tuple.Pair;

/**
 * Reads filler headers written one per line as "Name: value"; lines without a colon are skipped.
 */
public final class TrashParser {
    private TrashParser() {
    }

    public static ArrayList parse(String text) {
        ArrayList headers = new ArrayList();
        for (String line : text.split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.add(new Pair(line.substring(0, colon).trim(), line.substring(colon + 1).trim()));
            }
        }
        return headers;
    }
}
