package app.presenter;

import static org.junit.Assert.assertEquals;

import app.core.AppContext;
import app.driver.core.DriverSessionPresenter;
import app.events.MessageFilter;
import app.events.TransactionsAction;
import app.model2.Transaction;
import app.model2.TransactionCategory;
import app.model2.TransactionSide;
import app.model2.TransactionsMessage;
import async.AbstractStopController;
import common.BaseEvent;
import components.AppComponents;
import graph.DependencyGraph;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import payments.ChatId;
import payments.CurrencyCode;
import platform.PlatformComponents;
import presenter.MainPresenter;
import app.orders.OrderItem;

@RunWith(RobolectricTestRunner.class)
public class TransactionsPresenterTest {
    private final List<MessageFilter> shown = new ArrayList<>();

    private static Transaction transaction(String id, TransactionCategory reason, TransactionSide side, int month) {
        Transaction t = new Transaction();
        t.generation = 5L;
        t.id = new ChatId(id);
        t.amount = 100L;
        t.currency = CurrencyCode.BRL;
        t.category = reason;
        t.direction = side;
        Calendar time = Calendar.getInstance();
        time.set(2026, month, 10);
        t.time = time.getTimeInMillis();
        return t;
    }

    private static TransactionsMessage batch(Transaction... transactions) {
        TransactionsMessage message = new TransactionsMessage();
        message.transactions = new ArrayList<>(List.of(transactions));
        return message;
    }

    @Test
    public void transactionsAreFiledByReasonAndSideUnderTheirMonthNewestFirst() {
        DependencyGraph graph = new DependencyGraph(new PlatformComponents(RuntimeEnvironment.getApplication(), Observable.empty()));
        graph.mainComponent = new MainPresenter.MainComponent(null, null, new MainPresenter.Sessions());
        AppComponents components = new AppComponents();
        components.graph = graph;
        AppContext context = new AppContext(components);
        DriverSessionPresenter session = new DriverSessionPresenter(new AbstractStopController());
        context.owner = session;
        session.handleMessage(batch(
                transaction("topUp", TransactionCategory.TOP_UP, TransactionSide.DEBIT, Calendar.JANUARY),
                transaction("fine", TransactionCategory.FINE, TransactionSide.DEBIT, Calendar.MARCH),
                transaction("penalty", TransactionCategory.PENALTY, TransactionSide.CREDIT, Calendar.MARCH)));

        TransactionsPresenter presenter = new TransactionsPresenter(context, 1);
        presenter.commands.subscribe(command -> {
            if (((BaseEvent) command).action == TransactionsAction.SHOW_TRANSACTIONS) {
                shown.add((MessageFilter) ((BaseEvent) command).payload);
            }
        });
        presenter.onStart();
        assertEquals(5L, presenter.generation);
        assertEquals("{2026.2=[fine FINE, penalty FINE], 2026.0=[topUp TOP_UP]}", filed(shown.get(0)));

        // Later batches come in live and join the months already shown.
        session.handleMessage(batch(
                transaction("correctionIn", TransactionCategory.CORRECTION, TransactionSide.CREDIT, Calendar.MARCH),
                transaction("correctionOut", TransactionCategory.CORRECTION, TransactionSide.DEBIT, Calendar.APRIL),
                transaction("plainIn", null, TransactionSide.CREDIT, Calendar.JANUARY),
                transaction("plainOut", null, TransactionSide.DEBIT, Calendar.JANUARY),
                transaction("order", TransactionCategory.ORDER_AUTHORIZATION_WALLET, TransactionSide.CREDIT, Calendar.APRIL)));
        assertEquals("{2026.3=[correctionOut PAYMENT, order PAYMENT], 2026.2=[correctionIn TOP_UP, fine FINE, penalty FINE],"
                + " 2026.0=[plainIn TOP_UP, plainOut PAYMENT, topUp TOP_UP]}", filed(shown.get(1)));
    }

    /** Each month bucket (year.month) in the order shown, with each item's id and how it is filed, sorted by id. */
    private static String filed(MessageFilter shown) {
        Map<String, List<String>> months = new java.util.LinkedHashMap<>();
        for (Map.Entry<?, ?> month : ((TreeMap<?, ?>) shown.filters).entrySet()) {
            long index = (Long) month.getKey();
            List<String> items = new ArrayList<>();
            for (Object item : (List<?>) month.getValue()) {
                items.add(((OrderItem) item).id.value + " " + ((OrderItem) item).type);
            }
            items.sort(null);
            months.put(index / 12 + "." + index % 12, items);
        }
        return months.toString();
    }
}
