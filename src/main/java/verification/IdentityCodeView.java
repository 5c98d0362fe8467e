package verification;

/**
 * The screen where the confirmation code is entered.
 */
public interface IdentityCodeView {
}
