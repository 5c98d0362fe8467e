/*
 * Holds all StatusEnum constants in a static list created once when the class initializes.
 */
package app.driver.ui3;

import enums.EnumValueList;
import status.StatusEnum;
import util.EnumLists;

public abstract class StatusEntries {
    public static final EnumValueList entries = EnumLists.entriesOf(StatusEnum.values());
}
