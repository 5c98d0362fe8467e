/*
 * Builds the entry list of ItemType once, from values(), when the class initialises.
 */
package app.driver.ui;

import util.EnumEntriesFactory;

public abstract class StatusValues {

    public static final enumsupport.EnumEntryList<app.menu.ItemType> statusValues = EnumEntriesFactory.entriesOf(app.menu.ItemType.values());
}
