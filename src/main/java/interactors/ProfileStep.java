package interactors;

import app.presenter.ProfilePresenter;
import app.presenter.VehicleInfoPresenter;
import app.screen.factory.ScreenFactory;

import java.util.function.Supplier;

/**
 * Builds the screen a profile row opens, by kind: 0 the vehicle info, 1 the documents (as the first
 * commit's ProfileSelectionSupplier 1 builds them: view mode, Edit where the flag allows), 2 the work
 * profile; the flag is handed to the screen (whether it may be edited, or shows its user action).
 * Each get builds a new screen.
 */
public final class ProfileStep implements Supplier {
    public final int kind;
    public final ScreenFactory owner;
    public final boolean flag;

    public ProfileStep(int kind, ScreenFactory owner, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new VehicleInfoPresenter(owner.appContext, flag);
            case 1:
                // The supplier of the profile's screens builds the documents' (DocumentSavePresenter).
                return new app.screen.factory.ProfileSelectionSupplier(1, owner, flag).get();
            default:
                return new ProfilePresenter(owner.appContext, flag);
        }
    }
}
