/*
 * Shows the screen that follows a completed registration and acts on its four buttons. inject must
 * run first, since it stores the screen factory that the contact action opens the get-in-touch
 * page with. createView builds the view and fills the state's icon and texts from the view's
 * resource provider. handleEvent then turns each tap into closing, signing out, or opening that
 * page.
 */
package app.presenter;

import app.binding.ScreenPresenter;
import app.config.Config;
import app.core.AppContext;
import app.dispatch8.Dispatcher;
import app.messaging2.MessagingState;
import app.resources.ResourceProvider;
import app.screen.factory.ActivityNavigationConsumer;
import app.screen.factory.GetInTouchScreenSupplier;
import app.screen.factory.ScreenFactory;
import app.ui.event.SessionAction;
import app.wiring2.AppComponent;
import common.BaseEvent;

/**
 * Tells the driver that the registration is complete and the account waits to be activated
 * (ScreenPresenter 5 on DriverRegistrationCompletedActivity). By SessionAction: EXIT closes,
 * LOGOUT signs out and closes, CONFIRM closes as done, CONTACT opens the get-in-touch page.
 */
public class ServiceInfoPresenter extends BasePresenter {
    /**
     * Null until inject sets it.
     */
    public ScreenFactory screenFactory;

    public ServiceInfoPresenter(AppContext context) {
        super(context);
    }

    @Override
    public final void handleEvent(BaseEvent event) {
        // An action outside the four cases does nothing here.
        switch ((SessionAction) event.action) {
            case EXIT:
                close();
                break;
            case LOGOUT:
                // The sign-out runs before the screen closes.
                owner.logout();
                close();
                break;
            case CONFIRM:
                close(true);
                break;
            case CONTACT:
                // The subscription is added to disposables, so it is disposed together with the
                // presenter's other subscriptions.
                disposables.c(screenFactory.open(this, new GetInTouchScreenSupplier(screenFactory, session().getSupportInfo(), 0), new ActivityNavigationConsumer(screenFactory, 10)).j());
                break;
        }
    }

    @Override
    public final void inject(AppComponent component) {
        ScreenFactory factory = component.config.screenFactory();
        F2.v_2.g(factory);
        this.screenFactory = factory;
    }

    @Override
    public final Dispatcher createView(Config config) {
        ScreenPresenter view = new ScreenPresenter(config, 5);
        ResourceProvider texts = view.getComponent();
        MessagingState state = (MessagingState) view.state();
        // The back button shows the cross icon, so it reads as a close button.
        state.backButton.setValue(view.iconLoader.load("CROSS"));
        state.titleText.setValue(texts.serviceInfoTitle());
        state.messageText.setValue(texts.serviceInfoText());
        state.confirmButton.setValue(texts.serviceInfoConfirm());
        state.contactButton.setValue(texts.serviceInfoContact());
        return view;
    }
}
