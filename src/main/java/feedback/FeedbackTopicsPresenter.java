package feedback;

import app.commands.SupportCommand;
import app.config.Config;
import app.core.AppContext;
import app.dispatch8.NodeHost;
import app.model2.FeedbackMessage;
import app.presenter.ActionFactory;
import app.presenter.BasePresenter;
import app.ui.screen.SupportAction;
import app.wiring2.AppComponent;
import common.BaseEvent;

/**
 * The presenter of the feedback topics screen: it shows the topics of the server's last feedback
 * request (the session's feedbackSubject, a FeedbackMessage), takes the topic picked and goes on
 * to the feedback details for it; once the feedback is sent it closes too. Its exit closes it.
 */
public final class FeedbackTopicsPresenter extends BasePresenter {
    /** The topic picked; null until one is. */
    public String topic;

    public FeedbackTopicsPresenter(AppContext context) {
        super(context);
        resultHandler = new ActionFactory(11);
    }

    @Override
    public void inject(AppComponent component) {
    }

    @Override
    public FeedbackTopicsController createView(Config config) {
        return new FeedbackTopicsController(config);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        setViewState(SupportCommand.SET_CONTINUE_ENABLED, topic != null);
        disposables.c(session().feedbackSubject.subject.subscribe(request -> setViewState(SupportCommand.SHOW_TOPICS, ((FeedbackMessage) request).topics)));
    }

    @Override
    public void handleEvent(BaseEvent event) {
        switch ((SupportAction) event.action) {
            case EXIT:
                close();
                break;
            case SELECT_TOPIC:
                topic = (String) event.payload;
                setViewState(SupportCommand.SHOW_INFO, topic);
                setViewState(SupportCommand.SET_CONTINUE_ENABLED, true);
                break;
            case CONTINUE:
                if (topic != null) {
                    FeedbackOpener details = new FeedbackOpener(session().vehicleStream.config.screenFactory(), topic);
                    disposables.c(NodeHost.app().open(details, details).subscribe(sent -> {
                        if (sent.success) {
                            close(true);
                        }
                    }, error -> logger.error("The feedback details did not open", error)));
                }
                break;
            default:
                break;
        }
    }
}
