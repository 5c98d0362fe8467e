package userinfo;

/**
 * The user info screen.
 */
public interface UserInfoView {
}
