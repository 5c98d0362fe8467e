/*
 * Runs one of two driver screens, picked by which constructor is used and then fixed in mode: a
 * location-permission prompt or a profile/account settings list. Every override switches on mode.
 * The untyped fields pendingAction, locationChecker and dataSource hold different types in each
 * mode, and handleEvent casts them to match. In the permission mode the constructor fills them. In
 * the profile mode inject fills them, so inject must run before any event is handled.
 */
package app.presenter;

import actions.CloseAction;
import analytics.AnalyticsConfig;
import api.Api;
import app.binding.ScreenPresenter;
import app.chat.ClearTask;
import app.commands.LocationCommand;
import app.commands.ProviderKind;
import app.core.AppContext;
import app.dispatch4.ViewFunction;
import screens.LocationServicesBinding;
import app.location.LocationChecker;
import app.driver.core.LocationSettings;
import app.driver.list.ActionFactory;
import binding.ViewElement;
import app.items.ItemFactory;
import app.input.InputFunction;
import app.money.TaskSupplier;
import app.resources.StringResources;
import app.sync.SwitchDispatcher;
import app.ui.event.AccountSettingsAction;
import app.ui.event.AccountSettingsEvent;
import app.ui.event.LocationPolicyAction;
import app.ui.event.LocationPolicyEvent;
import app.base.BaseController;
import components.RemoteApi;
import app.wiring2.AppComponent;
import deletion.DeleteRequest;
import deletion.DeleteResult;
import app.config.Config;
import common.BaseEvent;
import graph.ScreenGraph;
import graph.ServicesFunction;
import app.screen.factory.ScreenFactory;
import app.screen.factory.ActivityNavigationConsumer;
import interactors.ProfileStep;
import app.context.ActionContext;
import location.LocationSettingsLauncher;
import logging.Logger2;
import logs.LoggingConsumer;
import modules.CoreModule;
import payments.AccountInfo;
import payments.RequestParams;
import permissions.PendingPermissionTask;
import app.permissions.PermissionType;
import permissions.PermissionArgs;
import permissions.PermissionCallback;
import permissions.PermissionRequester;
import profile.ProfileItem;
import app.lists.MapState;
import repository.ApiRepository;
import screens.ScreenArgs;
import screens.ShowArgs;
import app.owner.Owner;
import settings.Settings2;
import analytics.Analytics;
import ui.locationservices.LocationServicesPresenter;
import util.WrappedFunction;
import widgets.StartAction;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

// mode 0: location permission screen, mode 1: profile screen
public final class MainScreenPresenter extends BasePresenter implements PermissionCallback {
    /**
     * Permission mode: a PendingPermissionTask set by setPendingAction that runs once on the
     * confirm action. Profile mode: the settings-load subscription, and while it is non-null a
     * further load request is ignored.
     */
    public Object pendingAction;
    /**
     * Fixed by the constructor: the three-argument constructor sets 0, the one-argument
     * constructor sets 1.
     */
    public final int mode;
    /**
     * Profile mode: read from the session's cash-payment setting and passed to each ProfileStep.
     * Permission mode: the flag given to the constructor or to setPermissions, re-posted with
     * every SHOW_INFO.
     */
    public boolean cashEnabled;
    /**
     * Permission mode: the LocationChecker built in the constructor. Profile mode: the Settings2
     * built in inject, used to load settings.
     */
    public Object locationChecker;
    /**
     * Permission mode: the Set of granted PermissionType values. Profile mode: the ScreenFactory
     * from inject that opens each profile sub-screen.
     */
    public Object dataSource;

    /**
     * Profile-mode constructor: it reads the cash flag from the session, then posts the six
     * profile entries to the view in this display order.
     */
    public MainScreenPresenter(AppContext var1) {
        super(var1);
        this.mode = 1;
        this.cashEnabled = this.session().driverSettings.cashPaymentEnabled;
        this.actionFactory = new ActionFactory(27);
        List var2 = Arrays.asList(new ProfileItem[]{ProfileItem.USER_INFO, ProfileItem.WORK_PROFILE, ProfileItem.VEHICLE_INFO, ProfileItem.DOCUMENTS, ProfileItem.LOGOUT, ProfileItem.DELETE_ACCOUNT});
        this.postCommandWithData(ProviderKind.SHOW_PROFILE_ITEMS, var2);
    }

    /**
     * Maps the event's action ordinal to a step. Permission mode: 0 closes, 1 confirms and 2
     * accepts the policy. Profile mode: 0 closes, 1 is a confirmed logout, 2 loads settings and 3
     * is a click on a profile item.
     */
    @Override
    public final void handleEvent(BaseEvent event) {
        switch (mode) {
            case 0: {
                int ordinal = ((LocationPolicyAction)((LocationPolicyEvent)event).action).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // Stored as the string "true" because showInitialScreens reads it back
                            // with Boolean.parseBoolean. The check is then run right away so the
                            // policy screen leads into the location check.
                            this.owner.preferences.editor.putString("locationPolicyAccepted", "true");
                            ((LocationChecker)this.locationChecker).check(false);
                        }
                    } else {
                        // The granted set comes from the constructor or the latest setPermissions
                        // call.
                        boolean allow = ((Set)this.dataSource).contains(PermissionType.LOCATION_PERMISSION);
                        if (allow) {
                            // A deferred task takes priority: it runs once and is cleared so a
                            // second confirm cannot run it again, and the method returns before
                            // the settings screen is opened.
                            PendingPermissionTask runnable = (PendingPermissionTask)this.pendingAction;
                            if (runnable != null) {
                                runnable.run();
                                this.pendingAction = null;
                                return;
                            }
                        }
                        // Granted but nothing pending opens the location settings, while a missing
                        // permission asks the view to show the turn-on-location prompt.
                        if (allow) {
                            ((LocationSettingsLauncher)(LocationSettings)this.owner.locationSettings).open();
                        } else {
                            this.postCommand(LocationCommand.TURN_ON_LOCATION_SERVICE);
                        }
                    }
                } else {
                    // Action ordinal 0 dismisses the screen.
                    this.close();
                }
                return;
            }
            default: {
                gj.b_2 var21 = gj.e_2.c;
                BaseEvent accountEvent = (AccountSettingsEvent)event;
                int ordinal = ((AccountSettingsAction)accountEvent.action).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                // For action 3 the payload is the clicked ProfileItem, and the
                                // branch below follows its enum ordinal, 0 through 5.
                                ProfileItem profileItem = (ProfileItem)accountEvent.payload;
                                boolean clearTask = this.cashEnabled;
                                int itemOrdinal = profileItem.ordinal();
                                // Each subscription started below is added here, so it ends
                                // together with the presenter's other subscriptions.
                                cj.b_2 disposables = this.disposables;
                                if (itemOrdinal != 0) {
                                    if (itemOrdinal != 1) {
                                        if (itemOrdinal != 2) {
                                            if (itemOrdinal != 3) {
                                                if (itemOrdinal != 4) {
                                                    if (itemOrdinal == 5) {
                                                        // Item ordinal 5 runs the account-deletion flow
                                                        // through the navigator. Its result goes through
                                                        // InputFunction and then the ViewFunction filter,
                                                        // and only what passes the filter reaches
                                                        // PresenterCallback kind 3.
                                                        ScreenFactory factory = (ScreenFactory)this.dataSource;
                                                        DeleteRequest request = new DeleteRequest(factory, 1);
                                                        DeleteResult result = new DeleteResult(factory, 16);
                                                        bj.h_2 deletion = factory.navigator.run(this, request, result);
                                                        InputFunction mapper = new InputFunction(29);
                                                        bj.h_2 mapped = y3.m_2.C(new mj.n_2(deletion, mapper, 1));
                                                        ViewFunction filter = new ViewFunction(7);
                                                        disposables.c(y3.m_2.C(new mj.l(mapped, filter, 0))
                                                                .o(new PresenterCallback(this, 3), gj.e_2.f, var21));
                                                    }
                                                } else {
                                                    // Item ordinal 4 only logs the click and asks the
                                                    // view for confirmation. The logout itself happens
                                                    // when the view sends back action ordinal 1.
                                                    boolean analyticsEnabled = AnalyticsConfig.enabled;
                                                    Analytics.logEvent("Driver_LogOut_BtnClick");
                                                    this.postCommand(ProviderKind.REQUEST_CONFIRM_LOGOUT);
                                                }
                                            } else {
                                                // Item ordinals 3, 2 and 1 open a ProfileStep with
                                                // index 2, 1 and 0, each carrying the cash flag. j()
                                                // subscribes to the open so it actually runs.
                                                ScreenFactory factory = (ScreenFactory)this.dataSource;
                                                disposables.c(factory.open(this, new ProfileStep(2, factory, clearTask), new ActivityNavigationConsumer(factory, 22)).j());
                                            }
                                        } else {
                                            ScreenFactory factory = (ScreenFactory)this.dataSource;
                                            disposables.c(factory.open(this, new ProfileStep(1, factory, clearTask), new ActivityNavigationConsumer(factory, 21)).j());
                                        }
                                    } else {
                                        ScreenFactory factory = (ScreenFactory)this.dataSource;
                                        disposables.c(factory.open(this, new ProfileStep(0, factory, clearTask), new ActivityNavigationConsumer(factory, 7)).j());
                                    }
                                } else {
                                    // Item ordinal 0 opens a screen built from the session's
                                    // current account info.
                                    ScreenFactory factory = (ScreenFactory)this.dataSource;
                                    AccountInfo profileData = this.session().account;
                                    disposables.c(factory.open(this, new TaskSupplier(13, factory, profileData), new ActivityNavigationConsumer(factory, 18)).j());
                                }
                            }
                        } else if ((mj.d_2)this.pendingAction == null) {
                            Settings2 settings = (Settings2)this.locationChecker;
                            Api api = ((ApiRepository)((com.google.android.material.datepicker.h_2)settings.provider).b).api;
                            RequestParams var13 = new RequestParams();
                            // Requests settings from the remote service. The response goes through
                            // SwitchDispatcher, then to PresenterCallback kind 0, then through
                            // ClearTask, and ends at PresenterCallback kind 1. Errors go to
                            // LoggingConsumer.
                            bj.t_2 var25 = ((RemoteApi)api).service.loadSettings(var13);
                            SwitchDispatcher var23 = new SwitchDispatcher(settings, 11);
                            bj.h_2 var14 = y3.m_2.C(new ij.e_2(var25, var23, 1)).f(new PresenterCallback(this, 0));
                            ClearTask var15 = new ClearTask(this, 26);
                            bj.h_2 var27 = y3.m_2.C(new mj.h_2(var14, var15, 1));
                            PresenterCallback var16 = new PresenterCallback(this, 1);
                            Logger2 var17 = this.logger;
                            // The subscription is kept both as the guard used above and in
                            // disposables.
                            this.pendingAction = (mj.d_2)var27.o(var16, new LoggingConsumer(var17, 12), var21);
                            this.disposables.c((mj.d_2)this.pendingAction);
                        }
                    } else {
                        // Action ordinal 1 arrives after the logout confirmation. It logs the
                        // confirmation and then logs the driver out through the owner.
                        boolean analyticsEnabled = AnalyticsConfig.enabled;
                        Analytics.logEvent("Driver_LogOut_Yes");
                        this.owner.logout();
                    }
                } else {
                    // Action ordinal 0 closes the profile screen.
                    this.close();
                }
                return;
            }
        }
    }

    @Override
    public final void onStart() {
        // Permission mode re-posts the info flag on each start. Profile mode subscribes
        // PresenterCallback kind 2 to the session's active subject and registers that observer
        // with disposables so it ends with the presenter.
        switch (mode) {
            case 0: {
                super.onStart();
                Boolean val = this.cashEnabled;
                this.postCommandWithData(LocationCommand.SHOW_INFO, val);
                return;
            }
            default: {
                super.onStart();
                bj.m_2 state = this.session().activeSubject;
                PresenterCallback var1 = new PresenterCallback(this, 2);
                app.dispatch6.C_2 var2 = gj.e_2.f;
                jj.i_2 var3 = new jj.i_2(var1, var2);
                state.c(var3);
                cj.c_2[] observers = {var3};
                this.disposables.c(observers);
                return;
            }
        }
    }

    @Override
    public void onAttach(ScreenArgs var1) {
        // Permission mode skips super.onAttach and decides right away between the policy screen
        // and the location check.
        switch (mode) {
            case 0:
                this.showInitialScreens((PermissionArgs)var1);
                return;
            default:
                super.onAttach(var1);
                return;
        }
    }

    @Override
    public void onShow(ShowArgs var1) {
        // Permission mode repeats the same decision on every show, so a policy accepted elsewhere
        // is seen again. Profile mode does nothing here.
        switch (mode) {
            case 0:
                this.showInitialScreens((PermissionArgs)var1);
                return;
            default:
                return;
        }
    }

    @Override
    public boolean isNavigable() {
        // The permission screen always reports itself as not navigable, while the profile screen
        // defers to the base class.
        switch (mode) {
            case 0:
                return false;
            default:
                return super.isNavigable();
        }
    }

    @Override
    public final void inject(AppComponent appComponent) {
        // Nothing is injected in permission mode because the constructor has already set every
        // field that mode uses.
        switch (mode) {
            case 0: {
                return;
            }
            default: {
                // Builds an ApiRepository from the core API provider and wraps it together with a
                // logout consumer from the owner's services into Settings2. That object is what
                // the load-settings action later casts locationChecker to.
                ScreenGraph appComponent2 = appComponent.graph;
                Api api = (Api)((CoreModule)appComponent2.parent.module).apiProvider.get();
                F2.v_2.g(api);
                ApiRepository repository = new ApiRepository(api);
                com.google.android.material.datepicker.h_2 holder2 = new com.google.android.material.datepicker.h_2(repository,
                        27);
                Owner requestProcessor = (Owner)appComponent2.servicesProvider.get();
                ServicesFunction logoutConsumer = new ServicesFunction(requestProcessor, 0);
                WrappedFunction wrapper = new WrappedFunction(logoutConsumer, 16);
                this.locationChecker = new Settings2(4, holder2, wrapper);
                ScreenFactory factory = appComponent.config.screenFactory();
                F2.v_2.g(factory);
                // handleEvent's profile-item branches cast dataSource to ScreenFactory, so this
                // assignment must happen before any item click.
                this.dataSource = factory;
                return;
            }
        }
    }

    /**
     * A missing or non-"true" preference counts as not accepted, because parseBoolean returns
     * false for null. In that case the policy link is shown; otherwise the location check runs.
     * The info flag is posted either way.
     */
    public void showInitialScreens(PermissionArgs var1) {
        Owner var3 = this.owner;
        if (!Boolean.parseBoolean(var3.preferences.getString("locationPolicyAccepted"))) {
            String var5 = (String)var3.links.policyLink.get();
            this.postCommandWithData(LocationCommand.SHOW_LOCATION_POLICY, var5);
        } else {
            ((LocationChecker)this.locationChecker).check(false);
        }

        Boolean val = this.cashEnabled;
        this.postCommandWithData(LocationCommand.SHOW_INFO, val);
    }

    @Override
    public void setPendingAction(Runnable var1) {
        this.pendingAction = (PendingPermissionTask)var1;
    }

    @Override
    public boolean setPermissions(Set var1, boolean var2) {
        this.dataSource = var1;
        this.cashEnabled = var2;
        this.postCommandWithData(LocationCommand.SHOW_INFO, var2);
        return true;
    }

    @Override
    public boolean canRetry() {
        return false;
    }

    @Override
    public final BaseController createView(Config facxe) {
        // Permission mode builds the location-services view filled with localized title, message
        // and button texts. Profile mode builds a titled view with the back button hidden and a
        // "CROSS" icon button that closes the screen.
        switch (mode) {
            case 0: {
                BaseController binding = new LocationServicesPresenter(facxe, 0);
                LocationServicesBinding view = (LocationServicesBinding)binding.state();
                view.content.setContent("location");
                ViewElement text = view.actionLabel;
                ActionContext context = binding.actionContext;
                text.setContent(context.strings().locationTitle());
                view.message.setContent(context.strings().locationMessage());
                view.primaryAction.setContent(context.strings().enableButton());
                view.exitAction.setContent(context.strings().cancelText());
                return binding;
            }
            default: {
                BaseController binding = new ScreenPresenter(facxe, 18);
                StringResources text = binding.actionContext.strings();
                MapState view = (MapState)binding.state();
                view.backButton.setVisible(false);
                view.actionButton.setValue(binding.iconLoader.load("CROSS"));
                view.titleText.setValue(text.profileTitle());
                view.actionButton.setOnClick(new CloseAction(binding, 16));
                return binding;
            }
        }
    }

    /**
     * Permission-mode constructor. The LocationChecker gets this presenter as its callback and the
     * same enabled flag stored in cashEnabled, and a StartAction is queued on the view events.
     */
    public MainScreenPresenter(AppContext var1, Set var2, boolean var3) {
        super(var1);
        this.mode = 0;
        this.actionFactory = new ItemFactory(16);
        PermissionRequester checker = new LocationChecker(this, this.owner, true);
        this.locationChecker = checker;
        checker.enabled = var3;
        this.dataSource = var2;
        this.cashEnabled = var3;
        this.viewEvents.add(new StartAction(this, 5));
    }
}
