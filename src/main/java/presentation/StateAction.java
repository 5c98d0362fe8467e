package presentation;

import app.commands.FormCommand;
import app.dispatch8.ImageSourceType;
import app.presenter.UserInfoPresenter;

/**
 * What the user info form does once the permission for an image source has been asked: kind 0
 * (granted) asks the screen to take the image from the source, any other kind reports the
 * permission as declined.
 */
public final class StateAction implements Runnable {
    public final UserInfoPresenter form;
    public final ImageSourceType source;
    public final int kind;

    public StateAction(UserInfoPresenter form, ImageSourceType source, int kind) {
        this.form = form;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            form.postCustomCommand(FormCommand.OBTAIN_IMAGE, source);
        } else {
            form.postCustomCommand(FormCommand.SHOW_PERMISSION_DECLINED, source);
        }
    }
}
