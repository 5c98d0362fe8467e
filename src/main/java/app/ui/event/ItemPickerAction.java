package app.ui.event;

/** Actions for the item picker.
   */
public enum ItemPickerAction {

    /** Item chosen.
       */
    CHOOSE_ITEM,

    /** Exit, while nothing was picked.
       */
    EXIT,
}
