package events;

/**
 * Actions of the sign-up inputs: which input the driver completed.
 */
public enum InputAction {
    NAME_INPUT_COMPLETED,
    PHONE_INPUT_COMPLETED,
    EMERGENCY_PHONE_INPUT_COMPLETED
}
