package app.presenter;

import app.commands.VehicleCommand;
import app.dispatch8.ImageSourceType;

/**
 * Index 0 asks the vehicle screen to obtain the image for the choice. Any other index reports the
 * permission as declined.
 */
public final class VehicleImageTask implements Runnable {
    public final VehicleInfoPresenter presenter;
    public final ImageSourceType choice;
    public final int index;

    public VehicleImageTask(VehicleInfoPresenter presenter, ImageSourceType choice, int index) {
        this.presenter = presenter;
        this.choice = choice;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                presenter.postCommandWithData(VehicleCommand.OBTAIN_IMAGE, choice);
                return;
            default:
                presenter.postCommandWithData(VehicleCommand.SHOW_PERMISSION_DECLINED, choice);
                return;
        }
    }
}
