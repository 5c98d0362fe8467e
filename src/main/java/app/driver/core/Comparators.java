package app.driver.core;

import java.util.Comparator;

/** The order comparator the lists use; the latest session to start sets it. */
public final class Comparators {
    public static Comparator<Object> defaultComparator;

    private Comparators() {
    }
}
