package events;

/**
 * The password inputs a driver types into.
 */
public enum InputField {
    INPUT_CURRENT_PASSWORD,
    INPUT_MERGE_PASSWORD
}
