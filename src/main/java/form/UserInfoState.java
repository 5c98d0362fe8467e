package form;

import image.ImageHandle;

/**
 * What the user info form shows of the profile: the name, the e-mail and the photo (null: none).
 */
public final class UserInfoState {
    public final String name;
    public final String email;
    public final ImageHandle avatar;

    public UserInfoState(String name, String email, ImageHandle avatar) {
        this.name = name;
        this.email = email;
        this.avatar = avatar;
    }
}
