/*
 * Builds the topics screen's three bindings. A tapped topic becomes SELECT_TOPIC carrying the item
 * itself, and a button click becomes CONTINUE. The presenter's commands are applied to the
 * bindings: SHOW_TOPICS replaces the list, SHOW_INFO the text, and SET_CONTINUE_ENABLED the
 * button's enabled state.
 */
package feedback;

import app.base.BaseController;
import app.commands.SupportCommand;
import app.config.Config;
import app.events.AddressBuilders;
import app.mapping.FunctionFactory;
import app.presentation.dependency.DependencyExtractor;
import app.stream.EventStream;
import app.ui.ViewBinding;
import app.ui.screen.SupportAction;
import com.lanviren.taxi.android.presentation.view.FeedbackTopicsActivity;
import common.BaseEvent;
import java.util.List;
import java.util.function.Function;
import lazy.LazyHolder;
import state.StateView;

/**
 * The feedback topics screen's view: the text over the topics (DependencyExtractor 12, the
 * feedback message until a topic is picked, then that topic), the topics (FeedbackTopicsActivity's
 * list) and the continue button (11). A topic tapped is picked; the button goes on with it.
 */
public final class FeedbackTopicsController extends BaseController {
    public static final class State {
        public StateView info;
        public ViewBinding topics;
        public StateView next;
    }

    public FeedbackTopicsController(Config config) {
        super(config, 0);
    }

    @Override
    public Object createState() {
        State state = new State();
        state.info = new StateView(state, new DependencyExtractor(12));
        // The list comes from the activity's lazily held topicsList, so the screen passed in must
        // be a FeedbackTopicsActivity.
        state.topics = new ViewBinding(state, screen -> ((LazyHolder) ((FeedbackTopicsActivity) screen).topicsList).getValue());
        state.next = new StateView(state, new DependencyExtractor(11));
        // The info text starts as the feedback message, so it shows before any SHOW_INFO arrives.
        state.info.setValue(texts().feedbackMessage());
        return state;
    }

    @Override
    public EventStream createEventStream() {
        State state = (State) state();
        AddressBuilders builder = new AddressBuilders(this, new FunctionFactory(28));
        // Function.identity passes the clicked item on unchanged as the event payload.
        builder.bindMapped(state.topics.itemClicks, SupportAction.SELECT_TOPIC, Function.identity());
        builder.bindClick(state.next, SupportAction.CONTINUE);
        return builder.build();
    }

    @Override
    public void handleEvent(BaseEvent event) {
        State state = (State) state();
        // Commands other than the three below fall to default and change nothing.
        switch ((SupportCommand) event.action) {
            case SHOW_TOPICS:
                state.topics.setItems((List) event.payload);
                break;
            case SHOW_INFO:
                state.info.setValue(event.payload);
                break;
            case SET_CONTINUE_ENABLED:
                // The payload must be a non-null Boolean, since it is unboxed here.
                state.next.setEnabled((Boolean) event.payload);
                break;
            default:
                break;
        }
    }
}
