package signin;

/**
 * A screen that shows how the sign-in stands.
 */
public interface SignInStatusScreen extends screens.BaseContext {
}
