package app.ui.event;

/** Actions for the try it dialog.
 */
public enum TryItAction {

    /** Exit the dialog.
     */
    EXIT,

    /** Try it.
     */
    TRY_IT,
}
