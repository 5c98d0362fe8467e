package app.ui.event;

/** Actions for the working radius page.
 *
 */
public enum WorkingRadiusAction implements TripCancelAction {

    /** Exit the page.
     */
    EXIT,

    /** Start increasing the working radius.
     */
    START_INCREASING_WORKING_RADIUS,

    /** Stop increasing the working radius.
     */
    STOP_INCREASING_WORKING_RADIUS,

    /** Start decreasing the working radius.
     */
    START_DECREASING_WORKING_RADIUS,

    /** Stop decreasing the working radius.
     */
    STOP_DECREASING_WORKING_RADIUS,

    /** Save the working radius.
     */
    SAVE_WORKING_RADIUS,
}
