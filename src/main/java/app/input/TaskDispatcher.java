/*
 * Bundles many small callbacks into one class: each instance implements several functional
 * interfaces, and each method switches on kind to pick its behaviour. The one-argument apply
 * handles most kinds. It extracts fields from events, responses and states, wraps them in
 * Optional, or maps events to constants. accept logs, test filters, and bindView fills list rows.
 * The two-argument apply hides items from busy or offline drivers, and c starts a periodic task
 * once. Each method reads kind on its own, so a kind that a switch does not name falls to that
 * method's default branch.
 */
package app.input;

import app.accept.AcceptedEvent;
import analytics.Analytics;
import app.assign.AssignEvent;
import app.confirm.ConfirmedEvent;
import app.core.ViewHolderAction;
import app.details.DetailsEvent;
import app.dispatch.DispatchState;
import app.dispatch8.NodeFactory;
import app.driver.mapping.LocationKey;
import app.driver.mapping.PlaceRowHolder;
import app.orders.JobRowSpec;
import app.list.ItemBinder;
import app.list.BaseListener;
import app.security.DeviceLog;
import app.model2.DriverStatus;
import app.model2.OfferState;
import order.OrderDetails;
import app.model2.OrderEntry;
import app.model2.OrderItem;
import app.model2.OrderSummary;
import app.model2.PaymentMethod;
import app.model2.RefreshEvent;
import app.model2.ValueHolder;
import app.network.PayloadResponse;
import app.offer.OfferCandidate;
import app.offers.OfferEvent;
import app.order.OrderRecord;
import app.orders.ContentRow;
import app.panel.PanelState;
import app.screen.ScreenState;
import app.stream.SourceMapper;
import app.core.ViewFieldGetter;
import app.summary.SummaryEvent;
import app.ui.TaggedRunnable;
import commonutil.KeyValueEntry;
import payments.LocationRequest;
import ui.binding.ButtonView;

import android.view.View;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import reactive.M_2;

import x3.A_2;

public final class TaskDispatcher implements ej.h_2, ItemBinder, ej.f_2, ej.c_2, L3.h_2, ej.i_2, io.reactivex.rxjava3.functions.Function {
   /**
    * Chooses the branch in each switch. c and the two-argument apply ignore it.
    */
   public final int kind;

   public TaskDispatcher(int kind) {
      this.kind = kind;
   }

   @Override
   public void accept(Object value) {
      switch(this.kind) {
         case 2:
            Analytics.logEvent("DEV_Geo_Geocode_For_Default_Address");
            break;
         default:
            // Every kind other than 2 treats the value as a Throwable and logs it.
            Throwable error = (Throwable)value;
            DeviceLog.logger.logError("Error while check is emulator", error);
      }
   }

   @Override
   public Object apply(Object statusValue, Object itemsValue) {
      DriverStatus status = (DriverStatus)statusValue;
      Collection items = (Collection)itemsValue;
      // Items pass through unchanged unless the status is BUSY or OFFLINE, in which case an empty
      // list is returned.
      if(status != DriverStatus.BUSY && status != DriverStatus.OFFLINE) {
         return items;
      }

      return Collections.EMPTY_LIST;
   }

   @Override
   public void c(boolean enabled) {
      // Runs only when enabled is true, with the body holding the lock on the O3.c_2 class object.
      if(enabled) {
         Class handlerClass = O3.c_2.class;
         synchronized(handlerClass) {
            // A true result here stops the setup before anything else runs.
            if(Q3.a_2.b(handlerClass)) {
               return;
            }

            try {
               // getAndSet(true) lets only the first enabled call go further. Every later call
               // returns here.
               if(O3.c_2.a.getAndSet(true)) {
                  return;
               }

               if(A_2.c()) {
                  O3.c_2.a();
               }

               if(Q3.a_2.b(O3.a_2.class)) {
                  return;
               }

               try {
                  // The task starts with no initial delay and repeats with a 500 ms delay between
                  // runs.
                  O3.a_2.b.scheduleWithFixedDelay(O3.a_2.d, 0L, 500, TimeUnit.MILLISECONDS);
               } catch (Throwable detectorError) {
                  // Failures go to Q3.a_2.a together with the class concerned instead of
                  // propagating to the caller.
                  Q3.a_2.a(detectorError, O3.a_2.class);
               }
            } catch (Throwable handlerError) {
               Q3.a_2.a(handlerError, handlerClass);
            }

         }
      }
   }

   @Override
   public void bindView(Object item, BaseListener holder) {
      switch(this.kind) {
         // Kind 1 shows a location's name and description. Every other kind binds a ContentRow.
         case 1:
            LocationKey locationKey = (LocationKey)item;
            PlaceRowHolder marker = (PlaceRowHolder)holder;
            ButtonView titleView = marker.titleView;
            String title = locationKey.location.name;
            titleView.setText(title);
            ButtonView subtitleView = marker.subtitleView;
            String subtitle = locationKey.location.description;
            subtitleView.setText(subtitle);
            break;
         default:
            ContentRow row = (ContentRow)item;
            app.driver.ui3.DoubleTextChipViewHolder contentRow = (app.driver.ui3.DoubleTextChipViewHolder)holder;
            ButtonView mainTextView = contentRow.mainTextView;
            String rowTitle = row.title;
            mainTextView.setText(rowTitle);
            ButtonView secondaryTextView = contentRow.secondaryTextView;
            String rowSubtitle = row.subtitle;
            secondaryTextView.setText(rowSubtitle);
            // A placeholder row is shown as selected, and only in that case is a TaggedRunnable
            // posted to the row's view.
            boolean selected = row.isPlaceholder;
            View itemView = contentRow.itemView;
            itemView.setSelected(selected);
            if(selected) {
               itemView.post(new TaggedRunnable(contentRow, 27));
            }
      }
   }

   @Override
   public boolean test(Object value) {
      boolean result;
      switch(this.kind) {
         // Kind 16 keeps offers whose record state is not EXPIRED. Other kinds pass the Boolean
         // through, so the value must be a non-null Boolean.
         case 16:
            OfferState state = (OfferState)((OrderRecord)((OfferEvent)value).record).state;
            result = state != OfferState.EXPIRED;
            break;
         default:
            Boolean flag = (Boolean)value;
            result = flag.booleanValue();
      }

      return result;
   }

   @Override
   public Object apply(Object value) {
      Object result;
      switch(this.kind) {
         case 0:
            // Reads the Long held in the action's value field.
            result = (Long)((ViewHolderAction)value).value;
            break;
         case 4:
            // Any error maps to an empty Optional.
            Throwable ignoredError = (Throwable)value;
            result = Optional.empty();
            break;
         case 7:
            RefreshEvent ignoredRefresh = (RefreshEvent)value;
            result = y3.m_2.A(kj.j_2.a);
            break;
         case 8:
            ValueHolder firstHolder = (ValueHolder)value;
            result = firstHolder.value;
            break;
         case 9:
            ValueHolder secondHolder = (ValueHolder)value;
            result = secondHolder.value;
            break;
         case 11:
            // Returns the raw bytes of the response body.
            result = (byte[])((PayloadResponse)value).body.data;
            break;
         case 12:
            OrderEntry entry = (OrderEntry)value;
            result = (OrderItem)entry;
            break;
         case 13:
            KeyValueEntry keyValue = (KeyValueEntry)value;
            result = (PaymentMethod)keyValue.key;
            break;
         case 14:
            M_2 source = (M_2)value;
            bj.t_2 upstream = source.A();
            SourceMapper mapper = new SourceMapper(source, 1);
            result = y3.m_2.E(new pj.i_2(upstream, mapper, 1));
            break;
         case 15:
            Collection candidates = (Collection)value;
            // Keeps only the first candidate in iteration order. An empty collection gives
            // Optional.empty().
            result = candidates.isEmpty()?Optional.empty():Optional.of((OfferCandidate)candidates.iterator().next());
            break;
         case 17:
            // Copying into a HashSet drops duplicate entries and loses the list order.
            result = new HashSet<>((List)value);
            break;
         case 18:
            // ofNullable makes records without details or a summary map to an empty Optional, here
            // and in kinds 19 and 20.
            OrderDetails assignedDetails = (OrderDetails)((OrderRecord)((AssignEvent)value).record).details;
            result = Optional.ofNullable(assignedDetails);
            break;
         case 19:
            OrderSummary summary = (OrderSummary)((OrderRecord)((SummaryEvent)value).record).summary;
            result = Optional.ofNullable(summary);
            break;
         case 20:
            OrderDetails details = (OrderDetails)((OrderRecord)((DetailsEvent)value).record).details;
            result = Optional.ofNullable(details);
            break;
         case 21:
            AcceptedEvent ignoredAccepted = (AcceptedEvent)value;
            // Accepted and confirmed events are used only as signals, and both map to TRUE.
            result = Boolean.TRUE;
            break;
         case 22:
            ConfirmedEvent ignoredConfirmed = (ConfirmedEvent)value;
            result = Boolean.TRUE;
            break;
         case 23:
            Optional maybeSource = (Optional)value;
            ViewFieldGetter getter = new ViewFieldGetter(0);
            Optional mapped = maybeSource.map(getter);
            // When the Optional is empty, the value from y3.m_2.C is used instead of a mapped one.
            result = (bj.h_2)mapped.orElse(y3.m_2.C(mj.j_2.a));
            break;
         case 24:
            LocationRequest request = (LocationRequest)value;
            // Optional.of needs a non-null request and throws NullPointerException on null.
            result = Optional.of(request);
            break;
         case 26:
            ScreenState screenState = (ScreenState)value;
            // Kind 26 and the default branch both expose an optional current value, read from
            // ScreenState and from PanelState.
            result = Optional.ofNullable(screenState.current);
            break;
         case 27:
            DispatchState dispatchState = (DispatchState)value;
            result = bj.h_2.m(dispatchState.items);
            break;
         case 28:
            NodeFactory factory = (NodeFactory)value;
            result = factory.stream;
            break;
         default:
            // Any kind not listed above, including kinds used only by the other methods, is cast
            // to PanelState here.
            PanelState panelState = (PanelState)value;
            result = Optional.ofNullable(panelState.current);
      }

      return result;
   }
}
