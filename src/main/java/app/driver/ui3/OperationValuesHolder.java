/*
 * Holds the Operation enum constants as an EnumEntries object in a static field. The object is
 * built once, when the class is initialized, and shared by every caller.
 */
package app.driver.ui3;

import enumentries.EnumEntries;
import enumutil.EnumEntriesFactory;

import app.model2.Operation;

public abstract class OperationValuesHolder {
    public static final EnumEntries values = EnumEntriesFactory.entriesOf(Operation.values());
}
