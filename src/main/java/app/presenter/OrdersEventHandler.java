/*
 * Serves PreordersPresenter as both a function and a consumer. As a function it maps a job type to
 * a stream: ORDER goes to the presenter's order history, and any other type goes to the cached
 * offers combined with the offer hub's sink. As a consumer, the kind picks which stream's value is
 * turned into presenter state or a screen command: order action results, order and offer counts,
 * the offline-preorder setting, newly assigned preorders, offer updates, or the job list to show.
 */
package app.presenter;

import app.commands.ItemListState;
import app.commands.JobsListEvent;
import app.core2.ResourceHub;
import app.dispatch5.ActionRouter;
import app.dispatch5.ResultHandler;
import app.jobs.JobType;
import app.jobs.Order;
import app.model2.AccountSettings;
import app.model2.OrderActionResult;
import app.model2.OrderStatus;
import app.offers.OfferCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class OrdersEventHandler implements ej.f_2, ej.h_2 {

    public final int kind;
    public final PreordersPresenter presenter;
   
    public OrdersEventHandler(PreordersPresenter _p, int _kind) {
        this.kind = _kind; 
        presenter = _p;
    }

    /**
     * apply does not look at kind, so every instance maps a type the same way.
     */
    @Override
    public Object apply(Object o) {
        JobType type = (JobType) o;
        if (type == JobType.ORDER) {
            bj.m_2 orders = presenter.orderHistory.orders();                // список заказов
            return y3.m_2.D(new reactive.D_2(orders, new ResultHandler(14), 3));
        }
        ResourceHub jobRepository = presenter.preorderService.repository.offerHub;                         // обслуживание предзаказов
        Bj.h_2 a = (Bj.h_2) jobRepository.sink;
        ArrayList a2 = ((OfferCache) jobRepository.holder).snapshot();

        // The offer snapshot is taken when apply runs and is combined with the hub's sink.
        bj.m_2 source = bj.m_2.f(bj.m_2.p(a2), a);                // все предзаказы
        return y3.m_2.D(new reactive.D_2(source, new ActionRouter(13), 3));
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                OrderActionResult event = (OrderActionResult) obj;
                // Only ordinals 1 to 3 of the result post a command; ordinal 0 and any higher
                // ordinal are ignored.
                switch (event.result.ordinal()) {
                    case 1: // ошибка изменения статуса заказа
                        presenter.postCommand(JobsListEvent.NOTIFY_ORDER_STATUS_UPDATE_FAILED);
                        return;
                    case 2:
                        presenter.postCommand(JobsListEvent.REQUEST_ADD_CREDIT);
                        return;
                    case 3:
                        presenter.postCommand(JobsListEvent.NOTIFY_SWITCHING_SUBSCRIPTION);
                        return;
                    default:
                        return;
                }
            case 1: // выбрать тип по счетчикам
                Va.a_2 p1 = (Va.a_2) obj;
                // OFFER is chosen only when the first count is 0 and the second is positive. For
                // example, counts (0, 3) give OFFER, while (2, 3) or (0, 0) give ORDER.
                presenter.orderTypeSubject.onNext(((Integer) p1.c).intValue() == 0 && ((Integer) p1.d).intValue() > 0 ? JobType.OFFER : JobType.ORDER);
                return;
            case 2: // фильтр типов
            	Va.b_2 b2 = (Va.b_2) obj;
                
                Integer p0 = (Integer) b2.c;
                Integer count = (Integer) b2.d;

                JobType type = (JobType) b2.e;
                
                // The filter always lists ORDER with the first count and OFFER with the second,
                // and it passes the current type along with them.
                List list = Arrays.asList(new Va.a_2[]{new Va.a_2(JobType.ORDER, p0), new Va.a_2(JobType.OFFER, count)});
                ItemListState x = new ItemListState(list, type);
                presenter.postCommandWithData(JobsListEvent.SET_FILTER, x);
                return;
            case 3: // прием предзаказов без сети
                AccountSettings settings = (AccountSettings) presenter.session().tariffRequest;
                presenter.postCommandWithData(JobsListEvent.ENABLE_PREORDERS_WHEN_OFFLINE, settings.preordersWhenOffline);
                return;
            case 4:
            // уведомить о назначенном предзаказе    
            	Order order = (Order) obj;
                // Setting the notified flag makes this run once per order object, so later changes
                // to the same assigned order post nothing.
                if (order.status() == OrderStatus.ASSIGNED && !order.notified) {
                	String name = presenter.localization.strings().preorderTitle((String) presenter.appState.city.name.get());
                    String y = presenter.dateFormatter.format(order.time()).text();
                    String v = order.details();
                    Long h = order.timestamp();
                    
                    // The data is stored on the presenter before the command is posted, so the
                    // add-to-calendar action can hand it to the calendar launcher.
                    presenter.preorderInfo = new ResourceHub(name, y, v, h);
                    presenter.postCommand(JobsListEvent.NOTIFY_FUTURE_ORDER_CREATED);
                    order.notified = true;
                }
                return;
            case 5:
                // Emits on the startup signal, which the presenter combines with the current job
                // type in onAttach.
                presenter.startupSignal.onNext(Rc.a_2.INSTANCE);
                return;
            default:
                // Kind 7, and any other kind not listed above, treats the value as the job
                // collection to show.
                Collection collection = (Collection) obj;
                presenter.postCommandWithData(JobsListEvent.SHOW_JOBS, collection);
                return;
        }
    }
}
