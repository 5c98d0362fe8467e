/*
 * Supplier whose index decides both what type owner must be and what get() builds or reads.
 * Indexes 0 to 4 give screen nodes for onboarding steps, 5 a held value, 6 a mapped build, 7 a log
 * message, and any other index a connection payload. An owner of the wrong type for its index
 * fails with ClassCastException in get(). Cases 1, 2 and 4 also store the new object back on the
 * owner as well as returning it.
 */
package app.signin.flow;

import java.util.Collections;
import java.util.function.Supplier;
import app.presenter.UserInfoPresenter;
import app.dispatch8.NodeFactory;
import app.dispatch8.TransitionNode;
import app.onboarding.OnboardingController;
import app.onboarding.OnboardingStep;
import app.mapping.MappingSource;
import app.connection.ConnectionRequest;
import actions.ScreenAction;
import actions.TextsData;
import queues.BoundedQueue;
import options.Option;
import holders.ValueHolder;
import navigation.Transition;

public final class StepSupplier implements Supplier {
    public final int index;
    public final Object owner;

    public StepSupplier(final Object owner, final int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            default: {
                return ((ConnectionRequest) this.owner).request.payload;
            }
            case 0: {
                // An OnboardingStep can be assigned to SignInStep, so it is a SignInStep subtype,
                // and its controller's context is used here.
                final SignInStep signInStep = (OnboardingStep) this.owner;
                final TransitionNode transitionNode = new TransitionNode(signInStep.parent.context, 0);
                transitionNode.queue = new BoundedQueue(3);
                transitionNode.dispatch(ScreenAction.SET_TEXTS, new TextsData(2, null, transitionNode.resources.get().toText()));
                transitionNode.dispatchAction(ScreenAction.SHOW_DEMO_IMAGE);
                transitionNode.dispatch(ScreenAction.SHOW_UPDATE_AVAILABLE_SWITCH, Boolean.FALSE);
                // The page offers a single OK option and hides the update switch.
                transitionNode.dispatch(ScreenAction.SHOW_OPERATIONS, Collections.singletonList(Option.OK));
                return transitionNode;
            }
            case 1: {
                final FirstSignInCompletedStep firstSignInCompletedStep = (FirstSignInCompletedStep) this.owner;
                final TransitionNode transitionNode2 = new TransitionNode(firstSignInCompletedStep.parent.context, 1);
                transitionNode2.queue = new BoundedQueue(7);
                transitionNode2.dispatch(ScreenAction.SHOW_PROGRESS, Boolean.TRUE);
                transitionNode2.dispatch(ScreenAction.SET_TEXTS, new TextsData(1, transitionNode2.resources.get().toPlainText(), null));
                transitionNode2.dispatch(ScreenAction.SHOW_UPDATE_AVAILABLE_SWITCH, Boolean.FALSE);
                // Stored in completionScreen, which FirstSignInCompletedStep and
                // FirstSignInRunnable later close.
                return firstSignInCompletedStep.completionScreen = transitionNode2;
            }
            case 2: {
                final InitializeAppStep initializeAppStep = (InitializeAppStep) this.owner;
                final AppDisabledController disabledController = new AppDisabledController(initializeAppStep, initializeAppStep.parent.context, initializeAppStep.session.settings);
                initializeAppStep.disabledController = disabledController;
                // Stored on the step so that onFinish can refresh it; the page opens with the
                // system default transition.
                disabledController.transition = Transition.DEFAULT_SYSTEM;
                return disabledController;
            }
            case 3: {
                final OnboardingController parent = ((RegistrationStep) this.owner).parent;
                // The account is read from the controller's session presenter when get() runs.
                return new UserInfoPresenter(parent.context, parent.getSessionPresenter().account, false, false, true, null, true);
            }
            case 4: {
                final ProgressStep progressStep = (ProgressStep) this.owner;
                return progressStep.node = new NodeFactory(progressStep.parent.context, progressStep.info);
            }
            case 5: {
                return ((ValueHolder) this.owner).value;
            }
            case 6: {
                return ((MappingSource) this.owner).factory.get().build();
            }
            case 7: {
                // Example: owner 42L gives "Exception during handling AcknowledgeId=42", and a
                // null owner ends the text with "null".
                return "Exception during handling AcknowledgeId=" + (Long) this.owner;
            }
        }
    }
}
