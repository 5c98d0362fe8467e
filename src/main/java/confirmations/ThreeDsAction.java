package confirmations;

/** Actions of the 3-D Secure check. */
public enum ThreeDsAction {
    CANCEL_3DS,
}
