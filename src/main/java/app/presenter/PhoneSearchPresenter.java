/*
 * Runs a recipient search screen and switches it to phone-number search on attach. Typed text is
 * normalized and pushed into searchSubject only when it differs from the last value. A stream
 * built from that subject is observed by RecipientSearch handlers. Picking a recipient runs a
 * SearchTask through the injected screen factory, and a third RecipientSearch handler receives the
 * filtered result. createView builds the layout: a back arrow, a themed header, the title, a
 * hidden contacts label and the input field.
 */
package app.presenter;

import app.binding.ScreenPresenter;
import app.commands.ContactSearchEvent;
import app.context.ActionContext;
import app.core.AppContext;
import app.ui.fields.ActionField;
import app.dispatch5.MessageFilter;
import app.geo.GeoService;
import app.icons.IconLoader;
import app.input.ForwardingPresenter;
import app.ui.layout.ItemLayout;
import app.recipients.Recipient;
import contacts.SearchMode;
import app.model2.License;
import app.config.Config;
import common.BaseEvent;
import app.recipients.RecipientSource;
import app.resources.ResourceProvider;
import app.screen.factory.RunnerTask;
import app.screen.factory.ScreenFactory;
import app.search.SearchTask;
import app.driver.mapping.DriverRouteState;
import app.ui.event.RecipientSearchAction;
import app.ui.event.RecipientSearchEvent;
import app.wiring2.AppComponent;
import app.wiring2.SearchModule;
import commonutil.TextUtils2;
import payments.ChatId;

import java.util.Objects;
import java.util.Optional;

// поиск по номеру телефона
public final class PhoneSearchPresenter extends BasePresenter {

    public SearchMode searchType; // вариант поиска
    public String searchText;
    /**
     * Receives the normalized search text wrapped in an Optional, which is empty when the text is
     * null. It gets a value only when searchText changes.
     */
    public final Bj.h_2 searchSubject = new Bj.h_2();
// сценарий поиска
    public TaggedDelegate pipeline;
    public ScreenFactory useCase;
    /**
     * Taken from the session's settings at construction, so the session must already hold a
     * License there or the cast fails.
     */
    public final ChatId resources;

    public PhoneSearchPresenter(AppContext screen) {
        super(screen);
		this.actionFactory = new ActionFactory(0);
        
        resources = ((License) session().vehicleSettings).chatId;
    }

    @Override
    public final void onAttach() {
    	super.onAttach();
    	// The mode is reset only when another mode was set, so attaching again in phone mode keeps
    	// the current text.
    	if (searchType != SearchMode.BY_PHONE_NUMBER) {
    		searchType = SearchMode.BY_PHONE_NUMBER;        
        	postCommandWithData(ContactSearchEvent.SET_SEARCH_TYPE, searchType);

        	// The text is reset to the normalized form of null. The reset is published only when
        	// it differs from the text already held.
        	String str = TextUtils2.normalize(null);
        	if (!Objects.equals(searchText, str)) {
    			searchText = str;
    			searchSubject.onNext(Optional.ofNullable(str));
    		}
    	}

    	postCommand(ContactSearchEvent.REQUEST_INPUT_FOCUS);

        // отклик на ввод
        bj.m_2 input = y3.m_2.D(new ij.d_2(searchSubject, new RecipientSearch(this, 2), 1));
        jj.i_2 observer = new jj.i_2(new RecipientSearch(this, 3), gj.e_2.f);
        input.c(observer);

        disposables.c(new cj.c_2[]{observer});
    }
    
    
    @Override
    public final void inject(AppComponent component) {
    // запрос на поиск номера    
        RecipientSource requestSource = new RecipientSource((SearchModule) component.searchModuleProvider.get());
		this.pipeline = new TaggedDelegate(new TaggedDelegate(requestSource, 11), 18);

		ScreenFactory runner = component.config.screenFactory();
		F2.v_2.g(runner);
		this.useCase = runner;
	}

    @Override
    public final void handleEvent(BaseEvent viewEvent) {
        RecipientSearchEvent event = (RecipientSearchEvent) viewEvent;
        Enum action = event.action;
        Object payload = event.payload;
        // Branches on the ordinal of RecipientSearchAction, so reordering that enum changes which
        // branch runs.
        switch (((RecipientSearchAction) action).ordinal()) {
        	case 0:
        		close();
        		break;
        	case 1:
        		postCommand(ContactSearchEvent.REQUEST_SEARCH_TYPE);
        		break;
        	case 2:
                SearchMode type = (SearchMode) payload; // вариант поиска
                // A new mode is stored, sent to the view, and the text is reset the same way as on
                // attach. Input focus is requested whether or not the mode changed.
                if (this.searchType != type) {
                    this.searchType = type;    // сохранить
                    postCommandWithData(ContactSearchEvent.SET_SEARCH_TYPE, type);
              
        	        String str = TextUtils2.normalize(null);
        	        if (!Objects.equals(this.searchText, str)) {
        		        this.searchText = str;
        			    this.searchSubject.onNext(Optional.ofNullable(this.searchText));
        		    }
                }
                postCommand(ContactSearchEvent.REQUEST_INPUT_FOCUS);
                break;
            case 3:
            	postCommand(ContactSearchEvent.REQUEST_INPUT_FOCUS);
        		break;
        	case 4:
        		// Input is normalized before it is compared, so raw strings that normalize to the
        		// same text produce only one emission.
        		String str1 = TextUtils2.normalize((String) payload); // преобразовать
                if (!Objects.equals(this.searchText, str1)) {
                	this.searchText = str1;
					this.searchSubject.onNext(Optional.ofNullable(this.searchText));
				}
            	break;
        	case 5:
        		postCommand(ContactSearchEvent.REQUEST_PHONE_FROM_CONTACTS);
        		break;
        	case 6:
                Recipient recipient = (Recipient) payload; // сформировать запрос
        		ScreenFactory runner = this.useCase;
                
                // The search uses the mode that is current at the moment the recipient is picked.
                SearchTask task = new SearchTask(runner, recipient, searchType, 7);
                RunnerTask callback = new RunnerTask(runner, 24);
                
                bj.h_2 single = runner.navigator.runSingle(this, task, callback);

        		// The single's result passes through MessageFilter before it reaches
        		// RecipientSearch kind 1. The disposable is added to disposables so it ends with
        		// the others.
        		cj.c_2 result = y3.m_2
        		    // результат поиска
        		    .C(new mj.n_2(single, new MessageFilter(22), 1))
                    .o(new RecipientSearch(this, 1), gj.e_2.f, gj.e_2.c);
                
                disposables.c(new cj.c_2[]{result});
        		break;
        }
    }

    // построить экран
    @Override
    public final ScreenPresenter createView(Config c) {
    	// ScreenPresenter kind 4 must give a DriverRouteState whose header is a
    	// ForwardingPresenter, or the casts below fail.
    	ScreenPresenter screen = new ScreenPresenter(c, 4);
        DriverRouteState layout = (DriverRouteState) screen.state();
        					
        ActionField backButton = layout.backButton;
        IconLoader icons = screen.iconLoader;
        backButton.setValue(icons.load("ARROW_LEFT"));

        ForwardingPresenter header = (ForwardingPresenter) layout.header;
        GeoService gs = screen.getProvider();
        ActionContext cx = screen.actionContext;
        header.forward(gs.compose(cx.theme().get(1), cx.theme().get(2)));

        ResourceProvider strings = screen.getComponent();
        layout.titleText.setValue(strings.searchTitle());
        layout.contactsButton.setValue(icons.load("IC_USER"));
        layout.contactsLabel.forward(strings.contactsText());
        // The contacts label starts hidden, and nothing in this class shows it again.
        layout.contactsLabel.setVisible(false); // не виден
        layout.recipientList.setLayout(new ItemLayout(1));
        layout.searchInput.setInputType(257);
    
        return screen;
    }

}
