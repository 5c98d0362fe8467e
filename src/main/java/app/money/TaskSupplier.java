/*
 * Defers building screens, presenters and a few values until get is called, choosing the work by
 * caseId and casting the two captured arguments to the types that case expects. Most cases take a
 * ScreenFactory or PaymentScreenFactory first, build a node from its context and the second
 * argument, and set the node's transition before returning it. Some cases also write back into the
 * first argument: case 4 stores the offer pair on the DriverSession, and cases 22 and 23 store the
 * new NavigationNode as the step's launchController. Calling get twice on a node case builds two
 * separate nodes.
 */
package app.money;

import app.account.AccountSetupPresenter;
import app.account.view.AccountSetupView;
import app.actions.PresenterAction;
import images.ImageSource;
import app.binding.ScreenPresenter;
import app.dispatch8.Dispatcher;
import events.Config;
import app.context.ActionContext;
import app.controller.NodeController;
import app.convert.Converters;
import app.dispatch3.DateRangeAction;
import app.dispatch3.ListAction;
import app.dispatch3.ProgressScreen;
import app.dispatch3.SearchAction;
import app.dispatch8.BaseNode;
import app.dispatch8.ChildNode;
import app.dispatch8.LegalNode;
import app.dispatch8.LegalPageNode;
import app.dispatch8.NavigationNode;
import app.dispatch8.NodeFactory;
import app.dispatch8.NodeHost;
import app.dispatch8.NodeWrapper;
import app.dispatch8.TitleNode;
import app.events.DateBounds;
import app.events.DatePickerAction;
import app.events.UrlAction;
import app.commands.ImageEvent;
import app.image.TaskHolder;
import app.info.InfoHandler;
import app.infoview.InfoScreenState;
import app.input.ForwardingPresenter;
import app.mapping.FunctionFactory;
import app.model2.ChannelItem;
import app.model2.TextInputModel;
import app.presenter.BasePresenter;
import app.nav.PaymentScreenFactory;
import offers.DriverOffer;
import app.orderdetails.OrderDetailsPresenter;
import app.orders.OrderItem;
import app.presenter.AccountPresenter;
import app.presenter.ActionFactory;
import app.presenter.TextInputPresenter;
import app.presenter.UserInfoPresenter;
import app.presenter.WalletTopUpPresenter;
import app.resources.StringResources;
import app.screen.factory.ScreenFactory;
import app.search.QueryMatcher;
import app.settings2.SettingsHandler;
import app.settings2.SettingsScreenState;
import app.signin.flow.InitializeAppStep;
import app.signin.flow.RestoreSessionStep;
import navigation.Transition;
import app.ui.event.TripOrderAction;
import app.ui.event.TripOrderEvent;
import pairs.ViewHolderAction;
import app.wallet.AccountArgs;
import app.arguments.TopUpArgs;
import app.wallet.flow.WalletInteractor;
import app.web.PostRequest;
import driver.DriverSession;
import driver.offer.IncomingOfferFragment;
import graphics.ClickAction;
import payments.AccountInfo;
import payments.ClientOrder;
import app.model.DisplayFilter;
import payments.PriceRange;
import session.ConnectionState;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.function.Supplier;

// Builds the object selected by caseId from the two captured arguments.
public final class TaskSupplier implements Supplier {
    /**
     * Selects the switch branch in get; it and both arguments are fixed at construction.
     */
    public final int caseId;
    /**
     * Its expected type depends on caseId, and a mismatch only shows up when get runs, as
     * ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;

    public TaskSupplier(int caseId, Object firstArg, Object secondArg) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.caseId;
        Transition leftToRight = Transition.LEFT_TO_RIGHT;
        Transition toBottom = Transition.TO_BOTTOM;
        Object second = this.secondArg;
        Object first = this.firstArg;
        // Any caseId outside 0 to 24 falls to the default branch, which loads through a
        // WalletInteractor.
        switch (i) {
            case 0:
                ActionContext actionContext = (ActionContext) first;
                // The filter is passed with the strings and number formatter taken from the action
                // context.
                return new BrowserHost((DisplayFilter) second, actionContext.strings(), actionContext.numberFormatter());
            case 1:
                TripOrderAction tripOrderAction = (TripOrderAction) first;
                return new TripOrderEvent(tripOrderAction, (ChannelItem) second);
            case 2:
                BaseNode baseNode = new LegalPageNode(((ScreenFactory) first).appContext, LegalNode.LEGAL, (ClientOrder) second);
                // The transition is set after construction, so it replaces whatever value the node
                // started with.
                baseNode.transition = leftToRight;
                return baseNode;
            case 3:
                ScreenFactory screenFactory = (ScreenFactory) first;
                PriceRange priceRange = (PriceRange) second;
                BaseNode baseNode2 = new TitleNode(screenFactory.appContext, priceRange);
                baseNode2.transition = leftToRight;
                return baseNode2;
            case 4:
                DriverSession driverSession = (DriverSession) first;
                DriverOffer offerId = (DriverOffer) second;
                // The fragment is built on the context of the session's holder, which must be a
                // NodeHost.
                IncomingOfferFragment incomingOfferFragment = new IncomingOfferFragment(((NodeHost) driverSession.holder).context, offerId);
                incomingOfferFragment.transition = toBottom;
                // The session's current field is replaced with the offer and its fragment before
                // the fragment is returned, so the caller and the session hold the same instance.
                driverSession.current = new ViewHolderAction(offerId, incomingOfferFragment);
                return incomingOfferFragment;
            case 5:
                PaymentScreenFactory paymentScreenFactory = (PaymentScreenFactory) first;
                PostRequest postRequest = (PostRequest) second;
                SearchAction baseNode3 = new SearchAction(paymentScreenFactory.context);
                // The factory is set before the POST_URL command is posted, and the command
                // carries the request as its data.
                baseNode3.actionFactory = new FunctionFactory(11);
                baseNode3.postCommandWithData(UrlAction.POST_URL, postRequest);
                baseNode3.transition = toBottom;
                return baseNode3;
            case 6:
                PaymentScreenFactory paymentScreenFactory2 = (PaymentScreenFactory) first;
                List tabs = (List) second;
                BaseNode baseNode4 = new ListAction(paymentScreenFactory2.context, tabs);
                baseNode4.transition = leftToRight;
                return baseNode4;
            case 7:
                PaymentScreenFactory paymentScreenFactory3 = (PaymentScreenFactory) first;
                ImageSource imageSource = (ImageSource) second;
                ProgressScreen imageNode = new ProgressScreen(paymentScreenFactory3.context);
                // Uses the ActionFactory from app.driver.list, not the imported app.presenter one;
                // SHOW_IMAGE carries the image source.
                imageNode.actionFactory = new app.driver.list.ActionFactory(17);
                imageNode.postCommandWithData(ImageEvent.SHOW_IMAGE, imageSource);
                imageNode.transition = toBottom;
                return imageNode;
            case 8:
                PaymentScreenFactory paymentScreenFactory4 = (PaymentScreenFactory) first;
                String str = (String) second;
                // Cases 8 and 14 build the same ProgressScreen from a string and differ only in
                // taking a PaymentScreenFactory or a ScreenFactory.
                ProgressScreen progressScreen = new ProgressScreen(paymentScreenFactory4.context, str);
                progressScreen.transition = leftToRight;
                return progressScreen;
            case 9:
                PaymentScreenFactory paymentScreenFactory5 = (PaymentScreenFactory) first;
                TaskHolder taskHolder = (TaskHolder) second;
                DateRangeAction dateRangeAction = new DateRangeAction(paymentScreenFactory5.context);
                dateRangeAction.actionFactory = new FunctionFactory(13);
                // Selectable dates run from tomorrow to one hundred years ahead.
                ZoneId systemDefault = ZoneId.systemDefault();
                LocalDate now = LocalDate.now();
                // Start of tomorrow in the system zone as epoch millis; the upper bound below is
                // the start of today's date one hundred years on.
                long epochMilli = now.plusDays(1L).atStartOfDay(systemDefault).toInstant().toEpochMilli();
                long epochMilli2 = now.plusYears(100L).atStartOfDay(systemDefault).toInstant().toEpochMilli();
                if (taskHolder == null) {
                    // Adding the zone offset gives a value whose UTC reading is local midnight: in
                    // UTC+2, tomorrow's local midnight is 22:00 UTC today and becomes 00:00 UTC
                    // tomorrow.
                    dateRangeAction.selectedDate = epochMilli + TimeZone.getDefault().getOffset(epochMilli);
                } else {
                    long j = 0;
                    // first, when present, becomes the preselected value and is compared below
                    // with offset-shifted values; second is a day count that moves the earliest
                    // date forward.
                    Long l = (Long) taskHolder.first;
                    Integer num = (Integer) taskHolder.second;
                    // A null day count means no shift; three days gives 259200000 ms.
                    long millis = TimeUnit.DAYS.toMillis(num != null ? num.intValue() : 0L);
                    if (l != null) {
                        j = l.longValue();
                    } else {
                        long j2 = epochMilli + millis;
                        j = j2 + TimeZone.getDefault().getOffset(j2);
                    }
                    epochMilli += millis;
                    // Taking the max keeps the selection on or after the shifted lower bound, so
                    // an earlier preselected value is replaced by that bound.
                    dateRangeAction.selectedDate = Math.max(epochMilli + TimeZone.getDefault().getOffset(epochMilli), j);
                }
                // The bounds are plain instants without the offset, unlike selectedDate.
                DateBounds dateBounds = new DateBounds(epochMilli, epochMilli2);
                dateRangeAction.postCommandWithData(DatePickerAction.SET_DATE_BOUNDS, dateBounds);
                long j3 = dateRangeAction.selectedDate;
                // The offset is subtracted again so SET_DATE receives an instant; in the UTC+2
                // example, 00:00 UTC goes back to 22:00 UTC.
                dateRangeAction.postCommandWithData(DatePickerAction.SET_DATE, Long.valueOf(j3 - TimeZone.getDefault().getOffset(j3)));
                dateRangeAction.transition = Transition.FADE;
                return dateRangeAction;
            case 10:
                ScreenPresenter screenPresenter = (ScreenPresenter) first;
                // The count is passed through formatInteger of the context's number formatter
                // before showCount receives it.
                return screenPresenter.texts().showCount(screenPresenter.actionContext.numberFormatter().formatInteger((Integer) second));
            case 11:
                ScreenFactory mainScreenFactory = (ScreenFactory) first;
                TopUpArgs topUpArgs = (TopUpArgs) second;
                BaseNode topUpNode = new WalletTopUpPresenter(mainScreenFactory.appContext, topUpArgs);
                topUpNode.transition = toBottom;
                return topUpNode;
            case 12:
                ScreenFactory mainScreenFactory2 = (ScreenFactory) first;
                OrderItem orderItem = (OrderItem) second;
                BaseNode orderNode = new OrderDetailsPresenter(mainScreenFactory2.appContext, orderItem);
                orderNode.transition = leftToRight;
                return orderNode;
            case 13:
                ScreenFactory mainScreenFactory3 = (ScreenFactory) first;
                AccountInfo accountInfo = (AccountInfo) second;
                // Unlike the cases around it, the transition is passed to the constructor instead
                // of being set afterwards.
                return new UserInfoPresenter(mainScreenFactory3.appContext, accountInfo, true, true, false, Transition.LEFT_TO_RIGHT, false);
            case 14:
                ScreenFactory mainScreenFactory4 = (ScreenFactory) first;
                String text = (String) second;
                BaseNode textNode = new ProgressScreen(mainScreenFactory4.appContext, text);
                textNode.transition = leftToRight;
                return textNode;
            case 15:
                ScreenFactory mainScreenFactory5 = (ScreenFactory) first;
                TextInputModel inputModel = (TextInputModel) second;
                TextInputPresenter textInputPresenter = new TextInputPresenter(mainScreenFactory5.appContext);
                // The input starts with null text and uses the model as its title, then opens from
                // the bottom.
                textInputPresenter.text = null;
                textInputPresenter.title = inputModel;
                textInputPresenter.actionFactory = new ActionFactory(2);
                textInputPresenter.transition = toBottom;
                return textInputPresenter;
            case 16:
                ScreenFactory mainScreenFactory6 = (ScreenFactory) first;
                AccountArgs accountArgs = (AccountArgs) second;
                BaseNode accountNode = new AccountPresenter(mainScreenFactory6.appContext, accountArgs);
                accountNode.transition = toBottom;
                return accountNode;
            case 17:
                // first must be a Function that maps the channel item, and its result is cast to
                // Dispatcher.
                return (Dispatcher) ((Function) first).apply((ChannelItem) second);
            case 18:
                NodeFactory nodeFactory = (NodeFactory) first;
                return new NodeController((Config) second, nodeFactory);
            case 19:
                NodeWrapper nodeWrapper = (NodeWrapper) first;
                // Null check on the host's view.
                nodeWrapper.host.view.getClass();
                SettingsHandler settingsHandler = new SettingsHandler((Config) second);
                SettingsScreenState settingsScreenState = (SettingsScreenState) settingsHandler.state();
                // The handler's state is filled in place: back arrow icon, header title, settings
                // message, and a ClickAction(12) listener on the secondary loader.
                settingsScreenState.backButton.forward(settingsHandler.iconLoader.get("ARROW_LEFT"));
                ForwardingPresenter forwardingPresenter = (ForwardingPresenter) settingsScreenState.title;
                ActionContext actionContext2 = settingsHandler.actionContext;
                forwardingPresenter.forward(actionContext2.strings().headerTitle());
                settingsScreenState.primaryLoader.forward(actionContext2.strings().settingsMessage());
                settingsScreenState.secondaryLoader.setListener(new ClickAction(12));
                return settingsHandler;
            case 20:
                ChildNode childNode = (ChildNode) first;
                // Same pattern as case 19: a null host or view throws NullPointerException before
                // any handler is built.
                childNode.host.view.getClass();
                InfoHandler infoHandler = new InfoHandler((Config) second, 2);
                InfoScreenState infoScreenState = (InfoScreenState) infoHandler.state();
                // The back button is hidden here, and the secondary loader's listener is a
                // PresenterAction bound to this handler.
                infoScreenState.backButton.setVisible(false);
                ForwardingPresenter forwardingPresenter2 = (ForwardingPresenter) infoScreenState.title;
                ActionContext actionContext3 = infoHandler.actionContext;
                forwardingPresenter2.forward(actionContext3.strings().headerTitle());
                infoScreenState.primaryLoader.forward(actionContext3.strings().infoMessage());
                infoScreenState.secondaryLoader.setListener(new PresenterAction(infoHandler, 6));
                return infoHandler;
            case 21:
                UserInfoPresenter userInfoPresenter = (UserInfoPresenter) first;
                // Throws NullPointerException first if the presenter's host or its view is null.
                userInfoPresenter.host.view.getClass();
                AccountSetupPresenter accountSetup = new AccountSetupPresenter((Config) second);
                ActionContext actionContext4 = accountSetup.actionContext;
                StringResources strings = actionContext4.strings();
                AccountSetupView setupView = (AccountSetupView) accountSetup.state();
                // Fills the labels, hints, icons and input types of the setup view from the string
                // resources and the icon loader, then marks the presenter initialized.
                setupView.backButton.forward(accountSetup.iconLoader.get("ARROW_LEFT"));
                setupView.backButton.setContentDescription(strings.backDescription());
                setupView.title.forward(strings.profileTitle());
                setupView.firstServerIcon.image.setIcon(accountSetup.iconLoader.get("IC_GLOBE"));
                setupView.firstServerField.setHint(strings.serverHint());
                setupView.firstServerField.setInputType(4);
                setupView.secondServerIcon.image.setIcon(accountSetup.iconLoader.get("IC_GLOBE"));
                setupView.secondServerField.setHint(strings.serverHint());
                setupView.secondServerField.setInputType(4);
                setupView.passwordField.setHint(strings.passwordHint());
                setupView.passwordField.setInputType(129);
                setupView.addressField.setHint(strings.addressHint());
                setupView.addressField.setHelperText(strings.addressHelper());
                setupView.addressField.setInputType(16);
                setupView.submitButton.forward(strings.submitText());
                setupView.footer.forward(strings.headerTitle());
                setupView.avatar.image.setIcon(accountSetup.iconLoader.get("AVATAR_PLACEHOLDER"));
                accountSetup.initialized = true;
                // This hint comes from texts() and is set after initialized becomes true, while
                // the other hints come from the string resources.
                setupView.userField.setHint(accountSetup.texts().userName());
                setupView.userField.setInputType(257);
                setupView.bottomLabel.forward(actionContext4.strings().footerText());
                // Attached to the given UserInfoPresenter only after its view has been configured.
                accountSetup.attach(userInfoPresenter);
                return accountSetup;
            case 22:
                InitializeAppStep initializeAppStep = (InitializeAppStep) first;
                // The new node is stored on the step before it is updated, so the step already
                // refers to it when update runs.
                initializeAppStep.launchController = new NavigationNode(initializeAppStep.parent.context, initializeAppStep.retryTask);
                NavigationNode navigationNode = initializeAppStep.launchController;
                // Copies the session's lastState, then applies the given connection state through
                // update.
                navigationNode.sessionState = initializeAppStep.session.lastState;
                navigationNode.update((ConnectionState) second);
                return initializeAppStep.launchController;
            case 23:
                RestoreSessionStep restoreSessionStep = (RestoreSessionStep) first;
                // Mirrors case 22 but uses the step's parentNode, listener and own sessionState.
                restoreSessionStep.launchController = new NavigationNode(restoreSessionStep.parentNode.context, restoreSessionStep.listener);
                NavigationNode navigationNode2 = restoreSessionStep.launchController;
                navigationNode2.sessionState = restoreSessionStep.sessionState;
                navigationNode2.update((ConnectionState) second);
                return restoreSessionStep.launchController;
            case 24:
                QueryMatcher queryMatcher = (QueryMatcher) first;
                String str2 = (String) second;
                // Returns a boxed Boolean; a null str2 gives false, while a null current value
                // throws NullPointerException.
                return ((String) queryMatcher.currentValue.get()).equals(str2);
            default:
                WalletInteractor walletInteractor = (WalletInteractor) first;
                AccountArgs args = (AccountArgs) second;
                // The id is passed unchanged, and the data goes through Converters.convert before
                // the repository load.
                return walletInteractor.repository().load(args.id, Converters.convert(args.data));
        }
    }
}
