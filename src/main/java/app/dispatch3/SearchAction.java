package app.dispatch3;

import app.core.AppContext;
import app.dispatch8.Dispatcher;
import common.BaseEvent;
import presenter.MainPresenter;

/**
 * A web screen that opens a page by posting a request to it (UrlAction.POST_URL); it closes with
 * what the page answers, or with no result when the driver leaves it without an answer.
 */
public class SearchAction extends MainPresenter {
    public SearchAction(AppContext context) {
        super(context);
    }

    @Override
    public Dispatcher createView(app.config.Config config) {
        return new Dispatcher(config) {
        };
    }

    @Override
    public void handleEvent(BaseEvent event) {
        result = event.payload;
        close(event.payload != null);
    }
}
