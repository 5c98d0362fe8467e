/*
 * Builds one screen object per get call from the owner's appContext, picking one of 27 branches by
 * kind. Most branches call a constructor, optionally attach an action factory or handler, set a
 * transition and return. Kind 6 and the default also wire reactive subscriptions into the new
 * presenter before returning it. Kind 6 combines the exit state with two streams derived from the
 * presenter's session. The default maps the onboarding state through callbacks. In both, the
 * subscription is handed to the presenter's disposables. No state is kept between calls.
 */
package app.screen.factory;

import app.dispatch4.TaskDispatcher;
import app.dispatch5.ActionRouter;
import app.dispatch5.ResultHandler;
import app.dispatch6.TypedDispatcher;
import app.dispatch8.PaymentNode;
import app.presenter.ActionFactory;
import app.presenter.ChannelSelectPresenter;
import app.presenter.DetailsPresenter;
import app.presenter.ExitPresenter;
import app.presenter.ListScreenPresenter;
import app.presenter.MainScreenPresenter;
import app.presenter.OnboardingCallback;
import app.presenter.OnboardingPresenter;
import app.presenter.PhoneSearchPresenter;
import app.presenter.PreordersPresenter;
import app.presenter.PromoFloatingButtonPresenter;
import app.presenter.RestrictionsRequestPresenter;
import app.presenter.ServiceInfoPresenter;
import app.presenter.SettingsPresenter;
import app.presenter.StartScreen;
import app.presenter.TransactionsPresenter;
import app.streams.ConnectionState;
import app.streams.ResultHolder;
import app.sync.SwitchDispatcher;
import app.ui.documents.ApprovalPresenter;
import io.reactivex.rxjava3.disposables.Disposable;
import app.rx.functions.BrowserHost;
import filters.SessionFilter;
import app.actions.ActionHandler;
import hooks.ObservableValue;
import app.stream.EventStream;
import observables.ObservableSources;
import reactive.MapObservable;
import statestreams.StateSubscription;
import app.state.BooleanStates;
import navigation.Transition;

import com.google.android.material.datepicker.h_2;
import com.google.firebase.messaging.p_2;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;

public final class MainScreenSupplier implements Supplier {
    public final int kind;
    public final ScreenContext owner;

    public MainScreenSupplier(ScreenContext screenContext, int kind) {
        this.kind = kind;
        this.owner = screenContext;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // These two transitions are shared by most branches. Kind 18 alone uses FADE, and kinds 2,
        // 10 and 22 set no transition, keeping whatever their constructor assigns.
        Transition transitionType = Transition.TO_BOTTOM;
        Transition transitionType2 = Transition.LEFT_TO_RIGHT;
        switch (this.kind) {
            // Kinds 0 and 23 build identical StartScreens with TO_BOTTOM; kind 16 differs only in
            // using LEFT_TO_RIGHT.
            case 0:
                StartScreen startScreen = new StartScreen(this.owner.appContext, null);
                startScreen.transition = transitionType;
                return startScreen;
            case 1:
                // The boolean separates kinds 1 and 4: true with TO_BOTTOM here, false with
                // LEFT_TO_RIGHT in kind 4.
                ChannelSelectPresenter channelSelectPresenter = new ChannelSelectPresenter(this.owner.appContext, true);
                channelSelectPresenter.transition = transitionType;
                return channelSelectPresenter;
            case 2:
                // The integer argument 1 and the missing transition set this apart from kind 11,
                // which passes 0 and sets LEFT_TO_RIGHT.
                return new TransactionsPresenter(this.owner.appContext, 1);
            case 3:
                // Identical to kind 24; kind 20 instead passes 0 and attaches ActionHandler(15).
                ListScreenPresenter listScreenPresenter = new ListScreenPresenter(this.owner.appContext, 1);
                listScreenPresenter.transition = transitionType2;
                return listScreenPresenter;
            case 4:
                ChannelSelectPresenter channelSelectPresenter2 = new ChannelSelectPresenter(this.owner.appContext, false);
                channelSelectPresenter2.transition = transitionType2;
                return channelSelectPresenter2;
            case 5:
                RestrictionsRequestPresenter restrictionsRequestPresenter = new RestrictionsRequestPresenter(this.owner.appContext, false);
                restrictionsRequestPresenter.transition = transitionType2;
                return restrictionsRequestPresenter;
            case 6:
                ExitPresenter exitPresenter = new ExitPresenter(this.owner.appContext);
                // The factory wraps each command and its data into a SubscriptionInfoCommand. The
                // command must be an Enum, or the cast throws ClassCastException when the factory
                // is invoked.
                exitPresenter.actionFactory = (command, data) -> new app.commands.SubscriptionInfoCommand((Enum<?>) command, data);
                BooleanStates booleanStates = exitPresenter.viewModel().exitState;
                // First source: session.a's updates are subscribed through a StateSubscription and
                // mapped with ResultHandler(8). The result is then combined with session.c's
                // connection updates through SessionFilter(session, 1) and given Optional.empty()
                // as its default.
                p_2 session = exitPresenter.session;
                BooleanStates resultStates = ((ResultHolder) session.a).updates;
                TaskDispatcher taskDispatcher = new TaskDispatcher(5);
                // The getClass calls in this branch serve as null checks, failing with
                // NullPointerException before a stream is wrapped.
                resultStates.getClass();
                EventStream resultStream = ObservableValue.of(new StateSubscription(resultStates, taskDispatcher, 0));
                ResultHandler resultHandler = new ResultHandler(8);
                resultStream.getClass();
                EventStream mappedResults = ObservableValue.of(new MapObservable(resultStream, resultHandler, 3));
                BooleanStates connectionStates = ((ConnectionState) session.c).updates;
                TaskDispatcher connectionDispatcher = new TaskDispatcher(5);
                connectionStates.getClass();
                EventStream firstSource = EventStream.combine(mappedResults, ObservableValue.of(new StateSubscription(connectionStates, connectionDispatcher, 0)), new SessionFilter(session, 1)).withDefault(Optional.empty());
                // Second source: the same steps again, with ActionRouter(8) as the mapper and
                // SessionFilter(session2, 0). The two sources differ only in those two objects,
                // and each StateSubscription gets its own new TaskDispatcher(5).
                p_2 session2 = exitPresenter.session;
                BooleanStates resultStates2 = ((ResultHolder) session2.a).updates;
                TaskDispatcher taskDispatcher2 = new TaskDispatcher(5);
                resultStates2.getClass();
                EventStream resultStream2 = ObservableValue.of(new StateSubscription(resultStates2, taskDispatcher2, 0));
                ActionRouter actionRouter = new ActionRouter(8);
                resultStream2.getClass();
                EventStream mappedResults2 = ObservableValue.of(new MapObservable(resultStream2, actionRouter, 3));
                BooleanStates connectionStates2 = ((ConnectionState) session2.c).updates;
                TaskDispatcher connectionDispatcher2 = new TaskDispatcher(5);
                connectionStates2.getClass();
                EventStream secondSource = EventStream.combine(mappedResults2, ObservableValue.of(new StateSubscription(connectionStates2, connectionDispatcher2, 0)), new SessionFilter(session2, 0)).withDefault(Optional.empty());
                TaskDispatcher combineDispatcher = new TaskDispatcher(12);
                // The three inputs get named null checks here, so a null exit state or source
                // fails with a clear message before combineArray. The source1 to source3 order
                // matches the argument order in the combineArray call below.
                Objects.requireNonNull(booleanStates, "source1 is null");
                Objects.requireNonNull(firstSource, "source2 is null");
                Objects.requireNonNull(secondSource, "source3 is null");
                h_2 combiner = new h_2(combineDispatcher, 9);
                // Merges exitState, firstSource and secondSource, in that order, using
                // ObservableSources.bufferSize and a combiner built around TaskDispatcher(12).
                EventStream combined = EventStream.combineArray(ObservableSources.bufferSize, combiner, booleanStates, firstSource, secondSource);
                SwitchDispatcher switchDispatcher = new SwitchDispatcher(exitPresenter, 29);
                TypedDispatcher errorHandler = BrowserHost.errorHandler;
                combined.getClass();
                // Values go to a SwitchDispatcher bound to this presenter with 29, and errors go
                // to the shared BrowserHost.errorHandler. The subscription is made before the
                // presenter is returned.
                jj.i_2 subscription = new jj.i_2(switchDispatcher, errorHandler);
                combined.subscribe(subscription);
                Disposable[] events = {subscription};
                // The disposables receive the only reference to this subscription. Without this
                // line, no handle would remain through which it could be disposed.
                exitPresenter.disposables.c(events);
                exitPresenter.transition = transitionType2;
                return exitPresenter;
            case 7:
                // OnboardingPresenter is built with a boolean in kinds 7 (false, LEFT_TO_RIGHT)
                // and 9 (true, TO_BOTTOM), and with an int in kinds 17 and 19 (0) and the default
                // (2).
                OnboardingPresenter onboardingPresenter = new OnboardingPresenter(this.owner.appContext, false);
                onboardingPresenter.transition = transitionType2;
                return onboardingPresenter;
            case 8:
                PromoFloatingButtonPresenter promoFloatingButtonPresenter = new PromoFloatingButtonPresenter(this.owner.appContext);
                // This ActionFactory is app.driver.list.ActionFactory, not the imported
                // app.presenter.ActionFactory used by kind 12 and the default. The two share a
                // simple name, so the fully qualified form is required.
                promoFloatingButtonPresenter.actionFactory = new app.driver.list.ActionFactory(17);
                promoFloatingButtonPresenter.transition = transitionType2;
                return promoFloatingButtonPresenter;
            case 9:
                OnboardingPresenter onboardingPresenter2 = new OnboardingPresenter(this.owner.appContext, true);
                onboardingPresenter2.transition = transitionType;
                return onboardingPresenter2;
            case 10:
                // Unlike kind 5, which passes false and sets LEFT_TO_RIGHT, this passes true and
                // sets no transition.
                return new RestrictionsRequestPresenter(this.owner.appContext, true);
            case 11:
                TransactionsPresenter transactionsPresenter = new TransactionsPresenter(this.owner.appContext, 0);
                transactionsPresenter.transition = transitionType2;
                return transactionsPresenter;
            case 12:
                SettingsPresenter settingsPresenter = new SettingsPresenter(this.owner.appContext);
                settingsPresenter.actionFactory = new ActionFactory(6);
                settingsPresenter.transition = transitionType2;
                return settingsPresenter;
            case 13:
                PaymentNode paymentNode = new PaymentNode(this.owner.appContext);
                // The integer given to ActionHandler differs per screen: 5 here, 15 for kind 20,
                // 17 for kind 21.
                paymentNode.action = new ActionHandler(5);
                paymentNode.transition = transitionType2;
                return paymentNode;
            case 14:
                PreordersPresenter preordersPresenter = new PreordersPresenter(this.owner.appContext);
                preordersPresenter.transition = transitionType2;
                return preordersPresenter;
            case 15:
                MainScreenPresenter mainScreenPresenter = new MainScreenPresenter(this.owner.appContext);
                mainScreenPresenter.transition = transitionType;
                return mainScreenPresenter;
            case 16:
                StartScreen startScreen2 = new StartScreen(this.owner.appContext, null);
                startScreen2.transition = transitionType2;
                return startScreen2;
            case 17:
                // The same construction as kind 19, which also attaches
                // app.driver.list.ActionFactory(20) and uses LEFT_TO_RIGHT instead of TO_BOTTOM.
                OnboardingPresenter aboutPresenter = new OnboardingPresenter(this.owner.appContext, 0);
                aboutPresenter.transition = transitionType;
                return aboutPresenter;
            case 18:
                ServiceInfoPresenter serviceInfoPresenter = new ServiceInfoPresenter(this.owner.appContext);
                serviceInfoPresenter.transition = Transition.FADE;
                return serviceInfoPresenter;
            case 19:
                OnboardingPresenter onboardingPresenter4 = new OnboardingPresenter(this.owner.appContext, 0);
                onboardingPresenter4.actionFactory = new app.driver.list.ActionFactory(20);
                onboardingPresenter4.transition = transitionType2;
                return onboardingPresenter4;
            case 20:
                ListScreenPresenter listScreenPresenter2 = new ListScreenPresenter(this.owner.appContext, 0);
                listScreenPresenter2.action = new ActionHandler(15);
                listScreenPresenter2.transition = transitionType2;
                return listScreenPresenter2;
            case 21:
                DetailsPresenter detailsPresenter = new DetailsPresenter(this.owner.appContext);
                detailsPresenter.action = new ActionHandler(17);
                detailsPresenter.transition = transitionType2;
                return detailsPresenter;
            case 22:
                return new PhoneSearchPresenter(this.owner.appContext);
            case 23:
                StartScreen startScreen3 = new StartScreen(this.owner.appContext, null);
                startScreen3.transition = transitionType;
                return startScreen3;
            case 24:
                ListScreenPresenter listScreenPresenter3 = new ListScreenPresenter(this.owner.appContext, 1);
                listScreenPresenter3.transition = transitionType2;
                return listScreenPresenter3;
            case 25:
                ApprovalPresenter approvalPresenter = new ApprovalPresenter(this.owner.appContext);
                approvalPresenter.editing = false;
                approvalPresenter.transition = transitionType2;
                return approvalPresenter;
            default:
                // Any kind outside 0 to 25 lands here. The onboardingState is mapped through
                // OnboardingCallback 0, and the result is subscribed with OnboardingCallback 1 and
                // the shared error handler. Both callbacks are built around this same presenter.
                OnboardingPresenter onboardingPresenter3 = new OnboardingPresenter(this.owner.appContext, 2);
                onboardingPresenter3.actionFactory = new ActionFactory(8);
                BooleanStates onboardingStates = onboardingPresenter3.viewModel().onboardingState;
                OnboardingCallback callback = new OnboardingCallback(onboardingPresenter3, 0);
                onboardingStates.getClass();
                EventStream onboardingStream = ObservableValue.of(new MapObservable(onboardingStates, callback, 3));
                OnboardingCallback callback2 = new OnboardingCallback(onboardingPresenter3, 1);
                TypedDispatcher errorHandler2 = BrowserHost.errorHandler;
                onboardingStream.getClass();
                jj.i_2 subscription2 = new jj.i_2(callback2, errorHandler2);
                onboardingStream.subscribe(subscription2);
                Disposable[] events2 = {subscription2};
                // As in kind 6, the subscription is handed to the presenter's disposables and kept
                // nowhere else.
                onboardingPresenter3.disposables.c(events2);
                onboardingPresenter3.transition = transitionType2;
                return onboardingPresenter3;
        }
    }
}
