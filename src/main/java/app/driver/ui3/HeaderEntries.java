/*
 * Keeps every HeaderType constant in one static list, built once at class initialization.
 */
package app.driver.ui3;

import enums.EnumValueList;
import header.HeaderType;
import util.EnumLists;

public abstract class HeaderEntries {
    public static final EnumValueList entries = EnumLists.entriesOf(HeaderType.values());
}
