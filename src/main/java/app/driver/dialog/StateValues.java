/*
 * Fills one static field, once when the class loads, with the DialogState values wrapped as an
 * EnumEntryList.
 */
package app.driver.dialog;

import app.dialogmodel.DialogState;
import app.enumtypes.EnumEntryList;
import app.enumutil.EnumEntriesFactory;

public abstract class StateValues
{
    public static final EnumEntryList allStates;
     static {
         allStates = EnumEntriesFactory.entriesOf(DialogState.values());
    }
}
