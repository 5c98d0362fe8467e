package app.actions;

import java.util.function.Supplier;

import app.dispatch8.ImageSourceType;
import app.ui.event.VehicleDetailsAction;
import app.ui.event.VehicleDetailsEvent;

/**
 * The event a button of the vehicle screen's photo dialogs gives, by kind: 27 the photo
 * instructions were read, 28 take a photo with the camera, 29 pick one from the gallery.
 */
public final class ValueSupplier implements Supplier {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 27:
                return new VehicleDetailsEvent(VehicleDetailsAction.CONFIRM_PHOTO_INSTRUCTIONS, null);
            case 28:
                return new VehicleDetailsEvent(VehicleDetailsAction.OBTAIN_IMAGE, ImageSourceType.CAMERA);
            case 29:
                return new VehicleDetailsEvent(VehicleDetailsAction.OBTAIN_IMAGE, ImageSourceType.GALLERY);
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
