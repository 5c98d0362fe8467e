/*
 * Drives the preorders screen, which lists either orders or offers. onAttach combines the order
 * history with the cached and live offers. From the combined counts it picks a starting job type
 * and builds the type filter. Whenever the chosen type or the startup signal emits, it maps that
 * type to its job stream and shows the result, with OrdersEventHandler turning each value into a
 * screen command. handleEvent handles the screen actions: toggling offline preorders through a
 * session settings save, opening an order or an offer, submitting or removing an offer, and adding
 * the assigned preorder to a calendar. Progress is shown while the session tracks that settings
 * save.
 */
package app.presenter;

import app.ContextHolder;
import analytics.Analytics;
import app.analytics.AnalyticsLogger;
import app.analytics.EventParams;
import app.booking.BookingRequestBuilder;
import app.chat.ClearTask;
import app.commands.JobsListEvent;
import analytics.AnalyticsConfig;
import app.core.AppContext;
import app.core2.ResourceHub;
import app.dispatch4.OperationDispatcher;
import app.dispatch4.TaskDispatcher;
import app.dispatch5.ActionRouter;
import app.dispatch5.ResultHandler;
import app.driver.core.DriverSessionPresenter;
import app.driver.core.SessionAction;
import app.icons.IconLoader;
import app.ui.layout.ItemLayout;
import app.jobs.JobType;
import app.jobs.Offer;
import app.jobs.Order;
import app.list.ItemAdapter;
import app.widgets.ListSection;
import app.model2.AccountSettings;
import app.model2.ProfileHolder;
import app.config.Config;
import common.BaseEvent;
import app.offers.OfferCache;
import app.offers.OfferCallback;
import app.orders.OrdersComponent;
import app.orders.OrdersPresenter;
import app.orders.RowBinder;
import app.payments.FlowCallbacks;
import app.predicates.CompletionFilter;
import app.preorder.PreorderService;
import app.screen.factory.ActivityNavigationConsumer;
import app.screen.factory.MainScreenSupplier;
import app.screen.factory.OfferRequest;
import app.screen.factory.OrderRequest;
import app.screen.factory.RunnerAction;
import app.screen.factory.ScreenFactory;
import streams.OrderStream;
import app.ui.event.JobBoardAction;
import app.ui.event.JobBoardEvent;
import app.util.DisposeUtils;
import app.dispatch8.Dispatcher;
import app.wiring2.AppComponent;
import app2.ValueHolder;
import app.model.DisplayFilter;

import java.io.IOException;
import java.util.ArrayList;

// список предзаказов
public final class PreordersPresenter extends BasePresenter {

    /**
     * A single kind 0 handler is reused for every offer submission result.
     */
    public final OrdersEventHandler eventHandler; // обработчик событий
    public PreorderService preorderService; // обслуживание предзаказов
    /**
     * Follows the session's pending settings save. refreshProgress replaces it, and onDetach ends
     * it.
     */
    public fj.a_2 progressSubscription;
// список предзаказов   
    public TaggedAdapter orderHistory;
    /**
     * Emits again on each offer update, through OrdersEventHandler kind 5.
     */
    public final Bj.b_2 startupSignal = Bj.b_2.E(Rc.a_2.INSTANCE);
    /**
     * The current job type, starting at ORDER. It is changed by the filter action and by the
     * count-based choice in OrdersEventHandler kind 1.
     */
    public final Bj.b_2 orderTypeSubject = Bj.b_2.E(JobType.ORDER);
    public ScreenFactory useCases;    
    public ValueHolder calendarLauncher;
    /**
     * Holds the data of the last assigned preorder, set by OrdersEventHandler kind 4. It is null
     * until such a preorder is seen.
     */
    public ResourceHub preorderInfo;   
    public BookingRequestBuilder dateFormatter; // форматирование даты
    /** The session's texts and formats, and what the app knows of where the driver works. */
    public final app.context.ActionContext localization;
    public final app.state.AppState appState;

    public PreordersPresenter(AppContext screen) {
        super(screen);
        this.actionFactory = new ActionFactory(3);        
    	this.eventHandler = new OrdersEventHandler(this, 0);
        this.localization = navigator;
        this.appState = screen.appState;
    }

    @Override
    public final void handleEvent(BaseEvent a)
        throws IOException
    {
        JobBoardEvent b = (JobBoardEvent) a;
        Enum p0 = b.action;
        Object p1 = b.payload;
        // Branches on the ordinal of JobBoardAction, so the order of that enum decides which
        // branch runs.
        switch (((JobBoardAction) p0).ordinal()) {
            case 0:
                close();
                break;
            case 1: // включить/выключить прием предзаказов
                Boolean toggleValue = (Boolean) p1;
                boolean toggle = toggleValue; 
                final boolean flag = AnalyticsConfig.enabled;
             	AnalyticsLogger.logEventWithParams("Driver_Preorders_OnOff", new EventParams(2, toggle));
             		
                DriverSessionPresenter session = session();
                fj.a_2 tripSubscriber = session.tripSubscriber;
                // A new save starts only when the session has no trip subscriber or its e() check
                // holds. refreshProgress applies the same test before showing progress.
                if (tripSubscriber == null || tripSubscriber.e()) {
                    AccountSettings profile = ((AccountSettings) session.tariffRequest).copy();
                    profile.preordersWhenOffline = toggleValue;
                    bj.a_2 observable = session.saveSettings(profile);
                    // routeRequest holds the save chain, so refreshProgress can attach to the same
                    // operation.
                    session.routeRequest = 
                    	y3.m_2.A(new kj.c_2(
                    		y3.m_2.A(new kj.a_2(3, observable, new CompletionFilter(4)))
                    		));
                	
                	bj.a_2 d = session.routeRequest;
                	            
                	bj.a_2 a2 = 
                		y3.m_2.A(
                			new kj.i_2(
                					d, new SessionAction(session, 1), 0));
              		
                   // The subscription from j() becomes the new tripSubscriber, which both the
                   // check above and refreshProgress read.
                   session.tripSubscriber = (fj.a_2) y3.m_2.A(new kj.a_2(3, a2, new CompletionFilter(4))).j();
                    
                }               
                          
                // Runs whether or not a save was started; refreshProgress decides from
                // tripSubscriber whether to show progress.
                this.refreshProgress();
                return;
            case 2: // изменить фильтр 
                this.orderTypeSubject.onNext((JobType) p1);
                return;
            case 3:
              	Order p01 = (Order) p1;
                // Orders and offers open different screens, and an offer's result also goes to
                // OfferCallback kind 5. A job of any other type does nothing.
                if (p01.type() == JobType.ORDER) {     
                 	ScreenFactory cases = this.useCases;
            		Order order = (Order) p01;

                    disposables.c(cases.open(this, new OrderRequest(cases, order, 0), new ActivityNavigationConsumer(cases, 17)).j());
                    return;
                }
                if (p01.type() == JobType.OFFER) {
              		ScreenFactory cases = this.useCases;
              		Offer offer = (Offer) p01;
                    bj.a_2 observable = cases.open(this, new OfferRequest(cases, offer, 0), new ActivityNavigationConsumer(cases, 15));
                    OfferCallback callback = new OfferCallback(5, this, p01);
                    jj.f_2 observer = new jj.f_2(0, gj.e_2.f, callback);
                    observable.k(observer);
                    disposables.c(observer);
                }
                break;
            case 4:
                Offer p = (Offer) p1;
                // An offer that already has a pending request is not submitted again.
                if (p.pendingRequest != null) {
                	break;
                }
                // The submission result goes to eventHandler, whose kind 0 maps result ordinals 1
                // to 3 to screen commands.
                disposables.c(preorderService.submit(p).k(eventHandler, gj.e_2.f));
                return;
            case 5:
                this.preorderService.remove((Offer) p1);
                return;
            case 6:
        		ScreenFactory runner = this.useCases;
              	
              	MainScreenSupplier g = new MainScreenSupplier(runner, 23);
              	
              	bj.a_2 observable0 = 
                	runner.open(
                		this, 
                		g, 
                		new RunnerAction(runner, 0)
                		);

                disposables.c(observable0.j());
              	return;
            case 7: // добавить в календарь
		    	Analytics.logEvent("Preorder_AddToCalendar");   
                // Launches with the preorder data that OrdersEventHandler kind 4 saved.
                calendarLauncher.launch(this.preorderInfo);
		    	return;
            default:
                break;
        }
    }

    @Override
    public final void onDetach() { 
        super.onDetach();
    // остановить обновление прогресса 	
        DisposeUtils.disposeSafely(this.progressSubscription);
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        DriverSessionPresenter session = session();
		DisplayFilter measurement = ((ProfileHolder) session.lastSessionMessage).measurement;
		postCommandWithData(JobsListEvent.SET_MEASUREMENT, measurement);		
		// Shows progress at once if the session is still tracking a settings save started earlier.
		this.refreshProgress(); // показать прогресс

        // заказы
        bj.m_2 orders = y3.m_2.D(new reactive.D_2(this.orderHistory.orders(), new ResultHandler(14), 3));
        bj.m_2 barrier0 = y3.m_2.D(new reactive.D_2(orders, new TaskDispatcher(9), 3));

    	ResourceHub jobRepository = preorderService.repository.offerHub;

    	Bj.h_2 a = (Bj.h_2) jobRepository.sink;
    	ArrayList a2 = ((OfferCache) jobRepository.holder).snapshot();
    	
       	bj.m_2 c = bj.m_2.f(bj.m_2.p(a2), a);
    	
    	bj.m_2 d = y3.m_2.D(new reactive.D_2(c, new ActionRouter(13), 3));

        bj.m_2 barrier1 = y3.m_2.D(new reactive.D_2(d, new FlowCallbacks(10), 3));
            
        bj.m_2 observable0 = 
        	bj.m_2.d(barrier0, barrier1, new OperationDispatcher(10)).t();
  
        jj.i_2 event0 = new jj.i_2(new OrdersEventHandler(this, 3), gj.e_2.f);
        // Each value from the session's activeSubject sends the offline-preorders setting as it is
        // stored at that moment (kind 3).
        session.activeSubject.c(event0);
        // отслеживание предзаказов
        bj.m_2 orderUpdates = ((OrderStream) this.orderHistory.source).state.changes;
        // Order changes are checked for newly assigned preorders (kind 4).
        jj.i_2 event1 = new jj.i_2(new OrdersEventHandler(this, 4), gj.e_2.f);
        orderUpdates.c(event1);

        bj.m_2 offerUpdates = preorderService.updates();
        jj.i_2 event2 = new jj.i_2(new OrdersEventHandler(this, 5), gj.e_2.f);
        offerUpdates.c(event2);
//  вид заказа        
        bj.m_2 mainActiveEventOperation = orderTypeSubject;

        // The job type, passed through h(), is combined with startupSignal. Kind 6 maps the type
        // to its job stream, and kind 7 shows each resulting collection.
        bj.m_2 r = 
         		bj.m_2.d(mainActiveEventOperation.h(), startupSignal, new TaskDispatcher(10))
         		.x(new OrdersEventHandler(this, 6))
         		.x(new FlowCallbacks(11));
        
        jj.i_2 event3 = new jj.i_2(new OrdersEventHandler(this, 7), gj.e_2.f);
        r.c(event3);

        bj.m_2 observableEx = observable0.y();
        // Kind 1 chooses the starting type from the two counts in the combined stream.
        jj.i_2 event4 = new jj.i_2(new OrdersEventHandler(this, 1), gj.e_2.f);
        observableEx.c(event4);

        bj.m_2 filterSource = bj.m_2.d(observable0, mainActiveEventOperation, new OperationDispatcher(9));
        // Kind 2 rebuilds the filter from the counts and the current type.
        jj.i_2 event5 = new jj.i_2(new OrdersEventHandler(this, 2), gj.e_2.f);
        filterSource.c(event5);
        	
        // All six observers are kept in disposables so they are released together.
        disposables.c(new cj.c_2[]{event0, event1, event2, event3, event4, event5});
    }

// подключение служб
    @Override
    public final void inject(AppComponent component) {
        this.preorderService = (PreorderService) component.preorderServiceProvider.get();
    // хранилище предзаказов     
        this.orderHistory = component.orderHistory();
        ScreenFactory runner = component.config.screenFactory();
        F2.v_2.g(runner);
        this.useCases = runner;
        this.calendarLauncher = new ValueHolder((ContextHolder) component.services.appContextProvider.get(), 6);
		this.dateFormatter = (BookingRequestBuilder) component.baseProvider.get();
    }
    
    // обновить прогресс
    public final void refreshProgress() {
    	// Progress is shown only while the session has a trip subscriber whose e() check is false.
    	// In that case ClearTask kind 28 is attached to routeRequest.
    	bj.a_2 observableEx; 

    	DriverSessionPresenter session = session();       
    	
    	fj.a_2 subscription = session.tripSubscriber;
    	if (subscription == null || subscription.e()) {
    		observableEx = null;
    	} else {
    		observableEx = session.routeRequest;
    	}
    	
        // When no save is tracked nothing happens, so any existing progress subscription stays in
        // place.
        if (observableEx != null) {
            // Each call ends the previous progressSubscription before storing the new one.
            DisposeUtils.disposeSafely(this.progressSubscription);
            postCommandWithData(JobsListEvent.SHOW_PROGRESS, Boolean.TRUE);
        	ClearTask clearTask = new ClearTask(this, 28);
            this.progressSubscription = (fj.a_2) y3.m_2.A(new kj.i_2(observableEx, clearTask, 0)).j();
        }    
    }

    @Override
    public final Dispatcher createView(Config c) {
        AppComponent component = session().vehicleStream;
        
    	OrdersPresenter screen = new OrdersPresenter(c, 2);
   
    	// The view starts with the metric filter; onAttach separately sends the profile's
    	// measurement.
    	screen.filter = DisplayFilter.METRIC;
    
    	screen.jobRepository = (BookingRequestBuilder) component.baseProvider.get();
    
    	OrdersComponent a = (OrdersComponent) screen.state();

        IconLoader icloader = screen.iconLoader;
        a.backButton.forward(icloader.load("ARROW_LEFT")); 
        a.offersList.forward(screen.getComponent().offersText());
        a.ordersList.forward(screen.getComponent().ordersText());
    // история заказов    
        a.priorityToggle.forward(icloader.load("IC_ORDERS_HISTORY")); 
        a.jobsList.forward(screen.getComponent().jobsText());

        a.headerList.setLayout(new ItemLayout(10));        

        ListSection binding = a.jobsList;
        // Both binders go on jobsList. Each assignment is followed by a refresh when an adapter
        // already exists, so that adapter picks up the new binder.
        binding.primaryBinder = new RowBinder(screen);
        Object adapter = binding.adapter;
        if (adapter != null) {
            ((ItemAdapter) adapter).refresh();
        }
        ListSection binding1 = a.jobsList;
        binding1.secondaryBinder = new RowBinder(screen);
        Object adapter1 = binding1.adapter;
        if (adapter1 != null) {
            ((ItemAdapter) adapter1).refresh();
        }
        
        return screen;
    }

}
