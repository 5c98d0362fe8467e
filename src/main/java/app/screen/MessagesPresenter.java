package app.screen;

import app.chat.ClearTask;
import app.chat.HistoryStore;
import app.chat.TaskRunnable;
import app.chatdata.HistoryState;
import app.config.Config;
import app.core.AppContext;
import app.events.MessagesAction;
import app.events.UserRole;
import app.mapping.FunctionFactory;
import app.model2.HistoryUpdate;
import app.presenter.BasePresenter;
import app.wiring2.AppComponent;
import chat.ChatMessage;
import common.BaseEvent;
import intents.ComposeEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import message.compose.MessageComposeHandler;
import message.compose.MessageComposePresenter;
import message.compose.MessageComposeState;
import message.compose.MessageList;
import orders.Pager;
import payments.ChatId;

/**
 * The presenter of the chat with an order's customer: it shows the compose view the chat's history
 * as the session's store (DriverSessionPresenter.chatHistory) holds it, asks the server for it, and
 * sends the text typed as the driver's message once the send button is tapped; the server answers
 * with the chat's history, which goes into the store. An empty text is not sent, and past the
 * number of messages the server allows the driver (the history's meta) the screen shows the limit
 * error instead, as it does for a text longer than a message takes. The other party's messages (the rider's, which
 * the server also pushes) show apart from the driver's, and the chat shown is read. The screen gets the messages
 * actions (app.events.MessagesAction); back closes it.
 */
public final class MessagesPresenter extends BasePresenter {
    /** Where the driver's messages go: the order's customer. */
    public static final ChatId RECIPIENT = ChatId.CUSTOMER;

    public final Pager order;
    /** The order's chat (its id). */
    public final ChatId chatId;
    /** The text typed, as the screen last sent it; null when none. */
    public String text;
    public MessageComposePresenter view;

    public MessagesPresenter(AppContext context, Pager order) {
        super(context);
        this.order = order;
        this.chatId = new ChatId(String.valueOf(order.details().id));
        resultHandler = new FunctionFactory(10);
        setViewState(MessagesAction.SET_RECIPIENT_TYPE, UserRole.CUSTOMER);
    }

    @Override
    public final void inject(AppComponent component) {
    }

    @Override
    public final MessageComposePresenter createView(Config config) {
        view = new MessageComposePresenter(config);
        return view;
    }

    /** The list, once bound, fills its rows through the compose view; the chat's history shows and is asked for. */
    @Override
    public void onAttach() {
        super.onAttach();
        Object list = ((MessageComposeState) view.state()).typingIndicator.view;
        if (list instanceof MessageList) {
            ((MessageList) list).setBinder(new MessageComposeHandler(view));
        }
        // The view tells of a text too long for a message (MESSAGE_VALIDATION_ERROR) once it is ready to.
        view.ready = true;
        disposables.c(store().changeSubject.subject.subscribe(histories -> showMessages()));
        showMessages();
        request(new HistoryUpdate(chatId, null, null), false);
    }

    @Override
    public final void handleEvent(BaseEvent event) {
        switch ((ComposeEvent) event.action) {
            case EXIT:
                close();
                break;
            case NEW_MESSAGE_CHANGED:
                text = (String) ((Optional) event.payload).orElse(null);
                break;
            case SEND_NEW_MESSAGE:
                send();
                break;
            case MESSAGE_VALIDATION_ERROR:
                // The text typed was longer than a message takes (the view cut it to its length): the screen says so, and
                // tells of the next one.
                postCommand(MessagesAction.SHOW_MAX_MESSAGES_LIMIT_ERROR);
                view.ready = true;
                break;
            default:
                break;
        }
    }

    public HistoryStore store() {
        return session().chatHistory;
    }

    /** The chat's history as the store holds it; null before the server sent it. */
    public HistoryState history() {
        return (HistoryState) store().entries.get(chatId);
    }

    /** The driver's messages in the chat's history. */
    public int myMessages() {
        int count = 0;
        HistoryState history = history();
        for (Object entry : history == null || history.entries == null ? Collections.emptyList() : history.entries) {
            if (RECIPIENT.equals(((ChatMessage) entry).recipient)) {
                count++;
            }
        }
        return count;
    }

    /** Sends the text typed as the driver's message, unless it is empty or the driver has written all the messages the chat allows. */
    public void send() {
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        HistoryState history = history();
        if (history != null && history.meta != null && myMessages() >= (Integer) history.meta) {
            postCommand(MessagesAction.SHOW_MAX_MESSAGES_LIMIT_ERROR);
            return;
        }
        List<Object> message = new ArrayList<>();
        ChatMessage mine = new ChatMessage(session().clock.now(), text.trim(), chatId, RECIPIENT, 3);
        mine.kind = 2;
        message.add(mine);
        request(new HistoryUpdate(chatId, null, message), true);
    }

    /** Sends the request; the history the server answers with goes into the store (and a sent message clears the field). */
    public void request(HistoryUpdate request, boolean sending) {
        setViewState(MessagesAction.SHOW_PROGRESS, true);
        disposables.c(session().query(request).subscribe(answer -> {
            new TaskRunnable(18, store(), answer).run();
            new ClearTask(this, 7).run();
            if (sending) {
                postCommand(MessagesAction.CLEAR_INPUT);
            }
        }, error -> {
            logger.error("The chat's history did not come", error);
            new ClearTask(this, 7).run();
        }));
    }

    /** Shows the chat's messages, the driver's as theirs and the other party's apart (ActivityMemberGetter 16): the chat is read. */
    public void showMessages() {
        HistoryState history = history();
        List<Object> rows = new ArrayList<>();
        for (Object entry : history == null || history.entries == null ? Collections.emptyList() : history.entries) {
            rows.add(new app.ui.bindings.ActivityMemberGetter(16).apply(entry));
        }
        setViewState(MessagesAction.SHOW_MESSAGES, rows);
        session().vehicleStream.core.orderStreams.unread(chatId, false);
    }
}
