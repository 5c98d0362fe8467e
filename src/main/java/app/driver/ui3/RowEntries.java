/*
 * One static list of all RowType constants, built at class initialization.
 */
package app.driver.ui3;

import enums.EnumValueList;
import app.orders.RowType;
import util.EnumLists;

public abstract class RowEntries {
    public static final EnumValueList entries = EnumLists.entriesOf(RowType.values());
}
