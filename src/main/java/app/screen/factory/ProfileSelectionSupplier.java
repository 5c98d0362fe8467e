/*
 * Builds profile-related screens. Kinds 0 to 2 read appContext from an owner that is a
 * ScreenContext and pass skipBackHandling to the presenter constructor. Any other kind treats the
 * owner as a ProfileStep and builds a SelectProfileController, loaded with a sorted copy of the
 * session's profiles.
 */
package app.screen.factory;

import app.dispatch8.BaseNode;
import app.dispatch8.SelectProfileController;
import app.onboarding.ProfileStep;
import app.presenter.ProfilePresenter;
import app.presenter.VehicleInfoPresenter;
import app.ui.documents.DocumentSavePresenter;
import commands.ViewCommand;
import comparators.SwitchComparator;
import app.actions.ActionHandler;
import payments.ProfileList;
import navigation.Transition;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class ProfileSelectionSupplier implements Supplier {
    public final int kind;
    /**
     * Typed Object because its class depends on kind: ScreenContext for 0, 1 and 2, ProfileStep
     * otherwise. A mismatch throws ClassCastException in get.
     */
    public final Object owner;
    /**
     * Besides being passed to the presenters, in the default branch this flag, together with
     * canAdd, decides whether the add-profile entry is appended.
     */
    public final boolean skipBackHandling;

    public ProfileSelectionSupplier(int kind, Object owner, boolean skipBackHandling) {
        this.kind = kind;
        this.owner = owner;
        this.skipBackHandling = skipBackHandling;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                app.core.AppContext appContext = ((ScreenContext) this.owner).appContext;
                boolean skip = this.skipBackHandling;
                VehicleInfoPresenter vehicleInfoPresenter = new VehicleInfoPresenter(appContext, skip);
                // Kind 0 is the only branch that sets both exitTransition and transition.
                vehicleInfoPresenter.exitTransition = Transition.LEFT_TO_RIGHT;
                vehicleInfoPresenter.transition = Transition.LEFT_TO_RIGHT;
                return vehicleInfoPresenter;
            case 1:
                app.core.AppContext appContext2 = ((ScreenContext) this.owner).appContext;
                boolean skip2 = this.skipBackHandling;
                DocumentSavePresenter documentSavePresenter = new DocumentSavePresenter(appContext2, skip2);
                documentSavePresenter.transition = Transition.LEFT_TO_RIGHT;
                return documentSavePresenter;
            case 2:
                return new ProfilePresenter(((ScreenContext) this.owner).appContext, this.skipBackHandling);
            default:
                // Here the context comes from the step's parent controller rather than from a
                // ScreenContext.
                app.dispatch8.BaseController baseNode = ((ProfileStep) this.owner).parent;
                app.core.AppContext appContext3 = baseNode.context;
                ProfileList profileList = ((ProfileStep) this.owner).getSession().profiles;
                SelectProfileController controller = new SelectProfileController(appContext3);
                controller.selectTransition = Transition.LEFT_TO_RIGHT;
                controller.action = new ActionHandler(10);
                int count = profileList.size();
                // Zero profiles is a hard failure; a single profile only logs a warning, and the
                // controller is still built.
                if (count == 0) {
                    throw new RuntimeException("Start SelectProfileController without profiles");
                }
                if (count == 1) {
                    controller.logger.warn("Start SelectProfileController with single profile");
                }
                // Copying into a new ArrayList lets the sort below reorder entries without
                // touching profileList.items; a null items field yields an empty list.
                ArrayList arrayList = profileList.items != null ? new ArrayList(profileList.items) : new ArrayList();
                arrayList.sort(new SwitchComparator(18));
                // a null entry stands for the option to add a profile
                if (profileList.canAdd && this.skipBackHandling) {
                    arrayList.add(null);
                }
                // Example: with three profiles, canAdd true and skipBackHandling true, the
                // controller receives four entries, with the null last after the sorted three. If
                // either flag is false, it receives only the three sorted profiles.
                controller.dispatch(ViewCommand.SHOW_PROFILES, arrayList);
                return controller;
        }
    }
}
