/*
 * Supplies values lazily: each ControllerFactory wraps one source object and a kind number. get()
 * casts the source to the type that kind expects, then builds or reads a value from it, such as a
 * presenter, a localized text, a service or a node configuration. PaymentPresenter, for example,
 * passes itself with kind 0 so a snackbar can fetch its notice text. Several kinds also store what
 * they create back on the source (child controller, account stream, phone code controller), so
 * each get() call replaces the earlier object. A source of the wrong type for its kind fails with
 * ClassCastException.
 */
package payment;

import app.chat.SwitchFunction;

import events.ActionEvent;
import events.ActionKind;

import app.errors.ErrorReporter;

import commands.Fee;

import driver.DriverAppState;
import app.driver.core.DriverSessionPresenter;

import app.orders.OrdersPresenter;

import app.core.AppContext;

import data.GeoPoint;
import data.PaymentInfo;

import app.presenter.BasePresenter;
import presenters.LifecyclePresenter;
import presenters.OrderCostPresenter;
import app.presenter.OrderDetailsPresenter;
import app.presenter.OrderPaymentPresenter;
import presenters.SwitchPresenter;
import app.presenter.TaximeterContext;
import app.presenter.VehicleInfoPresenter;

import bootstrap.AppBootstrap;

import app.layout.LayoutDirection;
import screen.Lifecycle;
import controllers.ScreenController;

import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import app.ui.event.LicenseAction;
import app.ui.event.LicenseEvent;

import navigation.ActivityDispatch;
import app.dispatch8.BaseNode;
import navigation.FragmentDispatch;
import app.dispatch8.NavigationNode;
import navigation.NodeSource;
import app.dispatch8.NodeWrapper;

import sessions.SessionHolder;

import sessionui.SessionBinding;

import operators.MapFunction;
import operators.Schedulers;

import connection.ConnectionSource;
import connection.SenderConnection;

import reactive.ListStream;

import app.onboarding.Functions;
import onboarding.OnboardingAction;
import app.onboarding.OnboardingController;
import app.onboarding.OnboardingStep;

import app.ui.documents.DriverRegistrationPresenter;

import routes.RouteDetailsPresenter;

import app.signin.flow.AuthFlowStep;
import app.signin.flow.PhoneCodeController;
import app.signin.flow.VerificationCodeController;

import app.tasks.Sink;

import app.messaging4.QueuedSender;

import streams.ObservableValue;

import app.cache2.Limits;

import app.checkout.cardform.CardFormFeature;

import message.compose.MessageComposePresenter;

import app.config.Config;
import framework.Event;

import options.Option;

import callbacks.CustomFunction;

import cardstate.SubmitResult;

import providers.Provider;
import mvp.Service;

import providers.ServiceProvider;

import fragments.FragmentServiceProvider;

import dialogs.DialogServiceProvider;

import app.wiring2.MessageHandlerRegistry;

import sources.ValueSource;

import enums.EnumSupport;

import orders.Pager;

import driverui.DriverSession;

import java.util.ArrayList;
import java.util.function.Supplier;

/**
 * Implements the raw Supplier, so callers receive Object and must cast the result to whatever the
 * chosen kind returns.
 */
public final class ControllerFactory implements Supplier {
    /**
     * Selects the branch in get(); 0 to 28 have their own cases, and every other value, negative
     * ones included, falls to the default branch.
     */
    public final int kind_;
    /**
     * Its required runtime type depends entirely on kind_, since each branch casts it differently.
     */
    public final Object source_;

    /**
     * Takes a NodeSource and a Config, but keeps only the source and the kind; the config is not
     * kept.
     */
    public ControllerFactory(NodeSource source, Config config, int kind) {
        this.kind_ = kind;
        this.source_ = source;
    }

    @Override
    public final Object get() {
        // kind_ selects which value is built from source_
        switch (kind_) {
            // The text is looked up each time get() runs, not when the factory is built.
            case 0: {
                return ((PaymentPresenter) source_).actionContext.strings().noticeText();
            }
            case 1: {
                DriverAppState driverAppState = (DriverAppState) source_;
                BasePresenter basePresenter = null;
                AppContext appContext = driverAppState.appContext;
                ErrorReporter errorReporter = driverAppState.errorReporter;
                Pager pager = null;
                // Chooses the child presenter by the ordinal of the driver mode: 1 gives a
                // TaximeterContext, 2 an OrderPaymentPresenter and 3 an OrderCostPresenter. Any
                // other ordinal leaves the result null.
                switch (EnumSupport.ordinal(driverAppState.mode)) {
                    case 1: {
                        pager = driverAppState.activeOrder;
                        // A missing active order is reported through the error reporter rather
                        // than thrown, so get() returns null instead of crashing.
                        if (pager == null) {
                            errorReporter.report(new NullPointerException("DriverAppStateRouter can't createNextChildController(ON_THE_WAY), activeOrder == null"));
                        } else {
                            basePresenter = new TaximeterContext(appContext, pager);
                        }
                        break;
                    }
                    case 2: {
                        pager = driverAppState.activeOrder;
                        if (pager == null) {
                            errorReporter.report(new NullPointerException("DriverAppStateRouter can't createNextChildController(PAYMENT), activeOrder == null"));
                        } else {
                            basePresenter = new OrderPaymentPresenter(appContext, pager, false);
                        }
                        break;
                    }
                    case 3: {
                        pager = driverAppState.activeOrder;
                        if (pager == null) {
                            errorReporter.report(new NullPointerException("DriverAppStateRouter can't createNextChildController(PAYMENT_STATUS), activeOrder == null"));
                        } else {
                            basePresenter = new OrderCostPresenter(appContext, pager);
                        }
                        break;
                    }
                }
                // Assigned even when null, so an unmatched mode or a missing order clears any
                // previous child controller on the state.
                driverAppState.childController = basePresenter;
                return basePresenter;
            }
            case 2: {
                DriverSessionPresenter driverSessionPresenter = (DriverSessionPresenter) source_;
                // The registry is built around the session presenter and also saved as its account
                // stream, so the caller and the presenter hold the same instance.
                MessageHandlerRegistry messageHandlerRegistry = new MessageHandlerRegistry(driverSessionPresenter);
                driverSessionPresenter.accountStream = messageHandlerRegistry;
                return messageHandlerRegistry;
            }
            case 3: {
                return ((OrdersPresenter) source_).actionContext.snapshot();
            }
            case 4: {
                LifecyclePresenter lifecyclePresenter = (LifecyclePresenter) source_;
                Lifecycle lifecycle = (Lifecycle) lifecyclePresenter.lifecycle();
                // Only SessionHolder lifecycles get a binding, and the cast below further requires
                // them to be a DriverSession; any other lifecycle yields null.
                if ((lifecycle instanceof SessionHolder)) {
                    DriverSession driverSession = (DriverSession) lifecycle;
                    ScreenController screenController = driverSession.controller();
                    return new SessionBinding(driverSession, driverSession, screenController);
                }
                return null;
            }
            case 5: {
                // Kinds 5 and 6 read the same route point, each from the model of a different
                // presenter.
                return (GeoPoint) ((OrderDetailsPresenter) source_).model().route.point;
            }
            case 6: {
                return (GeoPoint) ((RouteDetailsPresenter) source_).model().route.point;
            }
            case 7: {
                return ((AppBootstrap) source_).init();
            }
            case 8: {
                // The fee's payload becomes the data of a CONFIRM_PHOTO_INSTRUCTIONS license
                // event, which is wrapped as a CUSTOM action event.
                Event fee = (Fee) source_;
                LicenseEvent licenseEvent = new LicenseEvent(LicenseAction.CONFIRM_PHOTO_INSTRUCTIONS, fee.payload);
                return new ActionEvent(ActionKind.CUSTOM, licenseEvent);
            }
            case 9: {
                // Returned as a Boolean without unboxing, so a null value passes through
                // unchanged.
                Boolean value = (Boolean) ((ValueSource) ((SwitchPresenter) source_).source).get();
                return value;
            }
            case 10: {
                DriverOnTheWayActivity driverOnTheWayActivity = (DriverOnTheWayActivity) source_;
                int screenId = DriverOnTheWayActivity.screenId;
                // The activity's controller must be a TaximeterContext for this cast to succeed.
                return (TaximeterContext) driverOnTheWayActivity.controller();
            }
            case 11: {
                OnboardingStep onboardingStep = (OnboardingStep) source_;
                // The registration presenter opens in editing mode when the step's config says so,
                // and it starts with no result listener.
                boolean editing = onboardingStep.config().editing;
                AppContext appContext = onboardingStep.parent.context;
                BaseNode registration = new DriverRegistrationPresenter(appContext, editing);
                registration.resultListener = null;
                return registration;
            }
            case 12: {
                OnboardingStep onboardingStep = (OnboardingStep) source_;
                AppContext appContext = onboardingStep.parent.context;
                return new OnboardingAction(onboardingStep, appContext);
            }
            case 13: {
                return new VehicleInfoPresenter(((OnboardingStep) source_).parent.context, true);
            }
            case 14: {
                // Wraps the list as a stream, maps it through Functions(3), and assembles the
                // mapped stream into an observable value.
                ListStream listStream = ListStream.fromList((ArrayList) source_);
                Functions functions = new Functions(3);
                return ObservableValue.assemble(new MapFunction(listStream, functions));
            }
            case 15: {
                QueuedSender sink = (QueuedSender) source_;
                // Builds a connection over the sender's queued items, delivered on the default
                // scheduler, and passes along the sender's error reporter.
                ConnectionSource connectionSource = new SenderConnection(sink.items, ObservableValue.fromScheduler(Schedulers.DEFAULT), new SwitchFunction(sink, 21), sink.errorReporter);
                return connectionSource;
            }
            case 16: {
                return ((Limits) source_).current();
            }
            case 17: {
                // Kinds 17 and 19 both fetch the activity-level service from an ActivityDispatch;
                // 20 uses the fragment provider, and 21 uses the activity provider of a
                // NavigationNode.
                return (Service) ((ServiceProvider) ((ActivityDispatch) source_).component.providers.activityProvider).get();
            }
            case 18: {
                Provider provider = (Provider) source_;
                // Returns the provider's value only when it is a Lifecycle and null otherwise; the
                // provider is asked twice.
                return provider.get() instanceof Lifecycle ? (Lifecycle) provider.get() : null;
            }
            case 19: {
                return (Service) ((ServiceProvider) ((ActivityDispatch) source_).component.providers.activityProvider).get();
            }
            case 20: {
                return (Service) ((FragmentServiceProvider) ((FragmentDispatch) source_).component.providers.fragmentProvider).get();
            }
            case 21: {
                return (Service) ((ServiceProvider) ((NavigationNode) source_).component.providers.activityProvider).get();
            }
            case 22: {
                return null;
            }
            case 23: {
                // Kinds 23 and 24 read their texts from their presenters' string resources at call
                // time.
                return ((MessageComposePresenter) source_).actionContext.strings().statusText();
            }
            case 24: {
                return ((CardFormFeature) source_).actionContext.strings().resultText();
            }
            case 25: {
                SubmitResult toggleState = (SubmitResult) source_;
                return toggleState.message;
            }
            case 26: {
                // Unlike kinds 17 to 21, this one reads the screen-level provider.
                return (Service) ((ServiceProvider) ((PhoneCodeController) source_).component.providers.screenProvider).get();
            }
            case 27: {
                AuthFlowStep authFlowStep = (AuthFlowStep) source_;
                OnboardingController controller = authFlowStep.controller;
                PhoneCodeController phoneCodeController = new PhoneCodeController(controller);
                // The new controller is also stored on the auth step, replacing any earlier one.
                authFlowStep.phoneCodeController = phoneCodeController;
                return phoneCodeController;
            }
            case 28: {
                BaseNode node = (VerificationCodeController) source_;
                Service service = (Service) ((DialogServiceProvider) node.component.providers.dialogProvider).get();
                // The dialog service is attached to the verification node before it is returned,
                // so the caller receives it already attached.
                service.attach(node);
                return service;
            }
            default: {
                // Builds the node configuration for the onboarding parent: left-to-right layout,
                // CustomFunction(9) as the back action, and exit and logout options taken from the
                // launch options.
                OnboardingController controller = ((OnboardingStep) source_).parent;
                AppContext appContext = controller.context;
                PaymentInfo paymentInfo = controller.session.driver.paymentInfo;
                boolean bl = controller.launchOptions.allowExit;
                NodeWrapper option = new NodeWrapper(appContext);
                option.layoutDirection = LayoutDirection.LEFT_TO_RIGHT;
                option.backAction = new CustomFunction(9);
                option.put(Option.ALLOW_EXIT, bl);
                // Logout is the inverse of exit: allowExit true gives ALLOW_EXIT true and
                // ALLOW_LOGOUT false, and allowExit false gives the reverse.
                Boolean allowLogout = !bl;
                option.put(Option.ALLOW_LOGOUT, allowLogout);
                // The checks run left to right, so a null paymentInfo or a null companies list
                // stops before size() is called. A null or empty list shows the no-companies
                // notice; any non-empty list is passed on as SHOW_COMPANIES.
                if (paymentInfo == null || paymentInfo.companies == null || paymentInfo.companies.size() == 0) {
                    option.putFlag(Option.SHOW_NO_COMPANIES_NOTIFICATION);
                } else {
                    option.put(Option.SHOW_COMPANIES, paymentInfo.companies);
                }
                return option;
            }
        }
    }

    /**
     * The general constructor, taking any source; PaymentPresenter's new ControllerFactory(this,
     * 0) resolves to this one.
     */
    public ControllerFactory(Object source, int kind) {
        this.kind_ = kind;
        this.source_ = source;
    }
}
