/*
 * Runnable handed to the image picker as a callback that reports back to the ProfilePresenter with
 * the user's original source choice; index 0 posts OBTAIN_IMAGE and any other index posts
 * SHOW_PERMISSION_DECLINED.
 */
package app.presenter;

import app.dispatch8.ImageSourceType;
import app.commands.ProfileCommand;

public final class ImageSourceTask implements Runnable {
    public final int index;
    public final ProfilePresenter presenter;
    public final ImageSourceType choice;

    public ImageSourceTask(ProfilePresenter profilePresenter, ImageSourceType imageChoice, int index) {
        this.index = index;
        this.presenter = profilePresenter;
        this.choice = imageChoice;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                this.presenter.postCommandWithData(ProfileCommand.OBTAIN_IMAGE, this.choice);
                return;
            default:
                this.presenter.postCommandWithData(ProfileCommand.SHOW_PERMISSION_DECLINED, this.choice);
                return;
        }
    }
}
