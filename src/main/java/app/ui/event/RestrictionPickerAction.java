package app.ui.event;

/** Actions for the restriction picker.
 */
public enum RestrictionPickerAction {

    /** Restriction chosen.
       */
    CHOOSE_RESTRICTION,

    /** Exit without a choice.
       */
    EXIT,

    /** Exit without a choice, for good.
       */
    EXIT_FOREVERMORE,
}
