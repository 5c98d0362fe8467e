package feedback;

import app.screen.factory.ScreenContext;
import com.lanviren.taxi.android.presentation.view.FeedbackDetailsActivity;
import com.lanviren.taxi.android.presentation.view.FeedbackTopicsActivity;
import driverrouting.ActivityRouter;
import java.util.function.Consumer;
import java.util.function.Supplier;
import navigation.Transition;

/**
 * Opens the feedback screens: with no topic the topics screen (the side menu's feedback row),
 * with one the details for it. As the supplier it builds the screen's node, as the opener it
 * starts the screen's activity for the node's request code, so factory.open(presenter, opener,
 * opener) shows it.
 */
public final class FeedbackOpener implements Supplier, Consumer {
    public final ScreenContext owner;
    public final String topic;

    public FeedbackOpener(ScreenContext owner, String topic) {
        this.owner = owner;
        this.topic = topic;
    }

    @Override
    public Object get() {
        return topic == null ? new FeedbackTopicsPresenter(owner.appContext) : new FeedbackDetailsPresenter(owner.appContext, topic);
    }

    @Override
    public void accept(Object requestCode) {
        ((ActivityRouter) owner.router).open(topic == null ? FeedbackTopicsActivity.class : FeedbackDetailsActivity.class, (Integer) requestCode, Transition.RIGHT_TO_LEFT);
    }
}
