package app.ui.event;

/** Actions for the location policy.
 */
public enum LocationPolicyAction {

    /** Exit the location policy information.
     */
    EXIT,

    /** Primary action pressed.
     */
    PRIMARY_ACTION,

    /** Confirm the location policy.
     */
    CONFIRM_LOCATION_POLICY,
}
