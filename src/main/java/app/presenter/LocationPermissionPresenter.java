/*
 * Base presenter for screens that need location, implementing LocationPermissionUi with two
 * dialogs tracked by id. showLocationDialog pushes a LocationFeaturesRequest dialog, and
 * requestLocationPermission stores a Runnable behind an info dialog; onDialogResult routes each
 * result by dialog id to one of these. From onStart, featureHelper watches location changes,
 * rechecks on provider or network events and keeps its own subscriptions, which onDestroy handles
 * before the superclass. requestPermissions opens a permission screen through permissionHelper
 * when guard allows.
 */
package app.presenter;

import app.callbacks.PresenterCallback;
import app.consumers.IndexedConsumer;
import app.core.AppContext;
import app.core.LocationFeaturesRequest;
import app.driver.core.LocationFeatureHelper;
import app.dispatch8.BaseNode;
import app.nodes.DialogNode;
import app.permissions.LocationFeatureChecker;
import app.permissions.LocationPermissionUi;
import app.permissions.PermissionType;
import app.screen.factory.ActivityNavigationConsumer;
import app.screen.factory.ScreenFactory;
import app.screen.factory.SetScreenSupplier;
import app.system.SystemEvent;
import app.resources2.ButtonStyle;
import app.ui.dialog.DialogButton;
import results.DialogResult;
import com.google.android.gms.internal.measurement.J0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public abstract class LocationPermissionPresenter extends BasePresenter implements LocationPermissionUi {

    /**
     * Null until showLocationDialog runs; until then, results for that dialog id are passed to
     * super only.
     */
    public LocationFeaturesRequest permissionDialog;
    /**
     * Replaced on each requestLocationPermission and not cleared after it runs.
     */
    public Runnable pendingAction;
    /**
     * Not assigned in this class; requestPermissions reads it directly, so it must be set before
     * that call.
     */
    public ScreenFactory permissionHelper;
    public final LocationFeatureHelper featureHelper = new LocationFeatureHelper(this, context, false);

    public LocationPermissionPresenter(AppContext context) {
        super(context);
    }

    @Override
    public void onDestroy() {
        featureHelper.disposables.d();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        LocationFeatureHelper helper = featureHelper;
        cj.b_2 subscriptions = helper.disposables;
        bj.m_2 changes = helper.appContext.location.changes();
        IndexedConsumer consumer = new IndexedConsumer(helper, 19);
        app.dispatch6.C_2 onError = gj.e_2.f;
        jj.i_2 observer = new jj.i_2(consumer, onError);
        changes.c(observer);
        // The location observer goes into featureHelper's container, not the presenter's
        // disposables, which is why onDestroy deals with that container separately.
        subscriptions.b(observer);
    }

    @Override
    public void onSystemEvent(SystemEvent event) {
        LocationFeatureChecker checker = featureHelper;
        // Only location-provider and network-connection events trigger refresh(false); every other
        // event is ignored.
        if (event != SystemEvent.LOCATION_PROVIDERS && event != SystemEvent.NETWORK_CONNECTION_CHANGED) {
            return;
        }
        checker.refresh(false);
    }

    @Override
    public final void onDialogResult(String id, DialogButton button, DialogResult result) {
        super.onDialogResult(id, button, result);
        if (id.equals("turnOnLocationFeaturesDialog") && permissionDialog != null) {
            permissionDialog.handleResult(button, result);
        } else if (id.equals("locationPermissionInfoDialog") && pendingAction != null) {
            // The stored action runs for any button of the info dialog, since the button is not
            // checked on this path.
            pendingAction.run();
        }
    }

    public final BaseNode getActiveDialog() {
        BaseNode current = currentNode();
        BaseNode top;
        // Matches only when the top node's class is exactly PermissionDialogPresenter (equals, not
        // instanceof) and that node is not closing.
        return current == null || current.closing ? null : ((top = currentNode()) == null ?
                null : top.getClass()).equals(PermissionDialogPresenter.class) ? current : null;
    }

    public final void showLocationDialog() {
        permissionDialog = new LocationFeaturesRequest(
                context,
                Collections.singleton(PermissionType.LOCATION_PERMISSION),
                new PresenterCallback(this, 4),
                actionContext.texts());
        ui.nodes.push(new DialogNode("turnOnLocationFeaturesDialog",
                0,
                null,
                null,
                null,
                null,
                permissionDialog));
    }

    @Override
    public final void requestLocationPermission(Runnable action) {
        pendingAction = action;
        DialogButton ok = new DialogButton(actionContext.texts().permissionInfoButton(), ButtonStyle.PRIMARY);
        ArrayList buttons = new ArrayList<>(1);
        buttons.add(ok);
        String title = actionContext.texts().permissionInfoTitle();
        String detailsText = actionContext.texts().permissionInfoText();
        String hintText = actionContext.texts().permissionInfoHint();
        String msg = J0_2.n(detailsText, "\n\n", hintText);
        ui.nodes.push(new DialogNode("locationPermissionInfoDialog",
                1,
                title,
                msg,
                buttons,
                null,
                null));
    }

    @Override
    public final void dismissDialog() {
        BaseNode dialog = getActiveDialog();
        if (dialog != null) {
            dialog.finish();
        }
    }

    @Override
    public final boolean requestPermissions(Set permissions, boolean rtl) {
        // When guard refuses, nothing is opened and false is returned.
        if (!guard.allows(this)) {
            return false;
        }

        ScreenFactory dispatcher = permissionHelper;
        // The result of opening the permission screen is kept in disposables; true is returned
        // once the request has been started.
        cj.c_2[] subscriptions = {dispatcher
                .open(this, new SetScreenSupplier(dispatcher, permissions, rtl), new ActivityNavigationConsumer(dispatcher, 1))
                .j()};
        disposables.c(subscriptions);

        return true;
    }

    @Override
    public final boolean isDialogShowing() {
        return getActiveDialog() != null;
    }
}
