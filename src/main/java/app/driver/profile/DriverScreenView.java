package app.driver.profile;

import app.imaging.ImagePickerView;
import screen.BaseContext;

/**
 * FieldExtractor variants 0 to 5 cast instances to DriverVehicleInfoActivity, so only that
 * implementation works with them.
 */
public interface DriverScreenView extends ImagePickerView, BaseContext {
    /** The subscriptions the screen holds while it lives. */
    io.reactivex.rxjava3.disposables.CompositeDisposable getDisposables();
}
