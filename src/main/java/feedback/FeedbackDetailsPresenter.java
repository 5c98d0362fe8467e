package feedback;

import app.commands.SupportCommand;
import app.config.Config;
import app.core.AppContext;
import app.model2.FeedbackMessage;
import app.presenter.ActionFactory;
import app.presenter.BasePresenter;
import app.ui.screen.SupportAction;
import app.wiring2.AppComponent;
import common.BaseEvent;

/**
 * The presenter of the feedback details screen: it shows the topic and sends the text written on
 * it to the server as the driver's feedback (a FeedbackMessage); it closes, done, once the server
 * has it. An empty text is not sent; its exit closes it.
 */
public final class FeedbackDetailsPresenter extends BasePresenter {
    public final String topic;

    public FeedbackDetailsPresenter(AppContext context, String topic) {
        super(context);
        this.topic = topic;
        resultHandler = new ActionFactory(11);
        setViewState(SupportCommand.SHOW_TOPIC, topic);
    }

    @Override
    public void inject(AppComponent component) {
    }

    @Override
    public FeedbackDetailsController createView(Config config) {
        return new FeedbackDetailsController(config);
    }

    @Override
    public void handleEvent(BaseEvent event) {
        switch ((SupportAction) event.action) {
            case EXIT:
                close();
                break;
            case SEND:
                send((String) event.payload);
                break;
            default:
                break;
        }
    }

    public void send(String text) {
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        FeedbackMessage feedback = new FeedbackMessage();
        feedback.topic = topic;
        feedback.text = text.trim();
        disposables.c(session().query(feedback).subscribe(answer -> close(true), error -> logger.error("The feedback was not sent", error)));
    }
}
