package confirmations;

/** Actions of the success confirmation. */
public enum SuccessAction {
    SUCCESS_CONFIRMED,
}
