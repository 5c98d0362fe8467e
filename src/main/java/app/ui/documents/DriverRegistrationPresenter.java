/*
 * Runs a driver registration document screen that is always in edit mode, with a DocumentState
 * interactor and a ScreenFactory kept from inject. The constructor sets fixed view flags and shows
 * help only when support is available for the client order and not hidden in the account settings.
 * handleAction asks to confirm logout or closes on one action, saves through the interactor's
 * stream on another, advances the router, or opens a help screen from the stored factory. The
 * rightToLeft flag set before closing feeds getTransitionDirection.
 */
package app.ui.documents;

import app.checks.Checks;

import app.core.AppContext;

import payments.ClientOrder;

import app.presenter.TaskRunnable;
import app.presenter.CallbackAdapter;

import app.model2.AccountSettings;

import navigation.Transition;

import app.screen.factory.GetInTouchScreenSupplier;
import app.screen.factory.ScreenFactory;
import app.screen.factory.ScreenCallback;

import app.dispatch6.Context2;

import app.rx.functions.BrowserHost;

import app.events.DocumentAction;

import app.actions.ActionType;
import app.actions.ActionMessage;

import app.dispatch8.LegalPageNode;


import app.config.Config;
import common.BaseEvent;

import app.rx.operators.SwitchOperator;
import app.rx.operators.ZipOperator;

import app.rx.plugins.Assembly;

import app.rx.core.Stream;

import app.rx.functions.Scheduler;

import app.root.AppRoot;

import app.wiring2.AppComponent;

import app.documents.repository.DocumentRepository;
import app.documents.repository.DocumentIndex;

import app.documents.state.DocumentState;

import app.flags.DriverFlags;

import analytics.Analytics;

import app.settings.SettingsPresenter;

import app.base.BaseController;

import java.util.Collection;

public final class DriverRegistrationPresenter extends BasePresenter {
    /**
     * When true the screen asks to confirm logout instead of closing.
     */
    public final boolean backAsCross;
    public ScreenFactory driverRegistration;
    public boolean rightToLeft;

    public DriverRegistrationPresenter(AppContext appComponent, boolean backAsCross) {
        super(appComponent);
        this.backAsCross = backAsCross;
        // Help shows only if support checks pass for the client order and the account has not
        // hidden help.
        postCommandWithData(DocumentAction.SHOW_HELP, support.SupportChecks.isAvailable(getContext().clientOrder) && !((AccountSettings) getContext().accountSettings).helpHidden);
        postCommandWithData(DocumentAction.SHOW_BACK_AS_CROSS, backAsCross);
        postCommandWithData(DocumentAction.SET_EDIT_MODE, true);
        postCommandWithData(DocumentAction.SET_SAVE_TITLE, true);
        postCommandWithData(DocumentAction.SHOW_SAVE_OPTION, true);
    }

    @Override
    public final void inject() {
        AppComponent component = ((app.driver.core.DriverSessionPresenter) getContext().owner).vehicleStream;
        ScreenFactory provider = component.config.screenFactory();
        Checks.checkNotNull(provider);
        // Kept for the help action, which opens its screen through this factory.
        driverRegistration = provider;
        AppRoot root = component.environment;
        DocumentRepository repository = (DocumentRepository) root.documentRepositoryProvider.get();
        Checks.checkNotNull(repository);
        DocumentIndex index = (DocumentIndex) root.documentIndexProvider.get();
        Checks.checkNotNull(index);
        interactor = new DocumentState(repository, index);
    }

    @Override
    public final void handleAction(BaseEvent action) {
        // Action types are matched by their ordinal.
        switch (((ActionType) ((ActionMessage) action).action).ordinal()) {
            case 0:
                // With backAsCross the action posts a logout confirmation and the screen stays
                // open.
                if (backAsCross) {
                    postCommand(DocumentAction.CONFIRM_LOGOUT);
                } else {
                    // Cleared before close so the closing transition runs left to right unless an
                    // override is set.
                    rightToLeft = false;
                    close();
                }
                break;
            case 12: {
                Stream source = ((DocumentState) interactor).save();
                CallbackAdapter callback = new CallbackAdapter(this, 7);
                Context2 ignoreError = BrowserHost.emptyConsumer;
                Scheduler noAction = BrowserHost.emptyAction;
                // The save stream goes through a ZipOperator with the result callback, an empty
                // error consumer and three empty actions, then a SwitchOperator into the result
                // task.
                Stream peeked = Assembly.onStream(new ZipOperator(source, callback, ignoreError, noAction, noAction, noAction));
                TaskRunnable onResult = new TaskRunnable(this, 4);
                disposables.c(Assembly.onStream(new SwitchOperator(peeked, onResult, 0)).subscribe());
                break;
            }
            case 11:
                router.showNext();
                break;
            case 14: {
                // The flag is set and the analytics event logged before the help screen opens, so
                // both happen even if opening fails.
                DriverFlags.helpRequested = true;
                Analytics.logEvent("DriverRegistration_NeedHelp_Tap");
                ScreenFactory provider = driverRegistration;
                ClientOrder order = getContext().clientOrder;
                // Opens a get-in-touch screen for the current client order, with the result
                // handled by a screen callback on the same factory; the subscription is passed to
                // disposables.
                disposables.c(provider.open(this, new GetInTouchScreenSupplier(provider, order, 2), new ScreenCallback(provider, 10)).subscribe());
                break;
            }
            default:
                super.handleAction(action);
        }
    }

    @Override
    public final boolean isDocumentCompleted(String idDocument) {
        // Assumes the repository has an entry for the id, since the result of find is dereferenced
        // without a null check.
        return ((DocumentRepository) ((DocumentState) interactor).repository).find(idDocument).entry.completed;
    }

    @Override
    public final void onDocumentsLoaded(Collection pgs) {
        postCommandWithData(DocumentAction.SHOW_DOCUMENTS, pgs);
        postCommandWithData(DocumentAction.ENABLE_SAVE, ((DocumentState) interactor).canSave(true));
    }

    @Override
    public final BaseController createScreen(Config view) {
        return new SettingsPresenter(view, 1);
    }

    @Override
    public final Transition getTransitionDirection() {
        // A set override always wins; otherwise rightToLeft false gives LEFT_TO_RIGHT and true
        // gives RIGHT_TO_LEFT.
        if (transitionOverride != null) return transitionOverride;
        return rightToLeft ? Transition.RIGHT_TO_LEFT : Transition.LEFT_TO_RIGHT;
    }
}
