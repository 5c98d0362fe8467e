package app.ui.event;

/** Actions for the time picker.
 */
public enum TimePickerAction {

    /** Exit the time picker.
     */
    EXIT,

    /** The time changed.
     */
    TIME_CHANGED,

    /** Set the time.
     */
    SET_TIME,
}
