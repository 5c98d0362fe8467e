/*
 * Keeps the taximeter panel of an active order up to date: timer, distance to the next stop and
 * shown price. start subscribes five driver-session streams through StateSubscriber, and
 * updateState does the actual work. updateState does nothing useful until start has set started,
 * and it otherwise only resets the timer. It starts or retimes the OrderTimer by order status,
 * shows the distance and any confirmed payment in started/arrived states, and recomputes the fare
 * through updateOrder in the TRANSFERRING state. showStatus and showDistance only render.
 */
package app.presenter;

import app.core.DispatchingTask;
import app.core2.FareCalculator;
import app.core2.OrderStates;
import app.dispatch4.TaximeterView;
import app.driver.core.DriverSessionPresenter;
import app.input.ForwardingPresenter;
import app.model2.FareEstimate;
import app.model2.OrderPayment;
import app.model2.OrderSnapshot;
import app.model2.OrderStatus;
import app.model2.PaymentPart;
import app.model2.PaymentTiming;
import app.model2.StatusChange;
import app.model2.Tariff;
import app.model2.Taximeter;
import app.timer.CountdownTimer;
import commonutil.GeoUtils;
import commonutil.TextUtils2;
import core.Encryptor;
import app.context.ActionContext;
import logging.Logger2;
import orders.Pager;
import payments.CurrencyCode;
import payments.LatLng2;
import payments.Money;
import model.PaymentMethod;
import payments.RoutePoint;
import tasks.ObserverTask;
import sync.Storage;
import ui.TextState;
import widgets.StatePanel;
import widgets.StateView;
import widgets.StatusTextView;

public final class TaximeterController {
   /**
    * Currency code used by updateOrder when the order names none and nothing has been cached yet.
    * It is never cached itself.
    */
   public CurrencyCode fallbackLocation;
   /**
    * Cache of the first currency code found in an order's payment, reused on later fare estimates
    * to skip the lookup.
    */
   public CurrencyCode lastLocation;
   /**
    * Last known driver position. While it is null, no distance is shown in started/arrived states.
    */
   public LatLng2 lastPosition;
   /**
    * Passed to showStatus as shouldShow: false switches the status to the error style and shows
    * the warning hint.
    */
   public boolean forceShow;
   /**
    * Set once by start. Until then updateState takes the reset path.
    */
   public boolean started;
   public final Logger2 logger = Logger2.forClass(TaximeterController.class);
   /**
    * Holds the five stream observers created in start.
    */
   public final cj.b_2 disposables = new cj.b_2(0);
   public final ObserverTask subscriber = new ObserverTask(this, 9);
   public final TaximeterView view;
   public final DriverSessionPresenter driverPresenter;
   public final TaximeterContext context;
   public final Encryptor service;
   public final Pager orderState;
   public final OrderTimer timer;


   /**
    * The header click is routed through a DispatchingTask. The warning line gets its hint text but
    * starts hidden, and showStatus later toggles it.
    */
   public TaximeterController(TaximeterView view, DriverSessionPresenter driverPresenter, TaximeterContext context, Encryptor service, Pager orderState) {
      this.view = view;
      this.driverPresenter = driverPresenter;
      this.context = context;
      this.service = service;
      this.orderState = orderState;
      this.timer = new OrderTimer(this, service, driverPresenter.clock, 2);
      ((StatePanel)view.root).header.onClick = new DispatchingTask(10, this, view);
      StateView e = (StateView)view.warningText;
      e.setVisible(false);
      e.setText(context.localization.strings().taximeterHint());
   }

   public final void start() {
      // The started flag makes repeated calls harmless. updateState runs before subscribing so the
      // panel reflects the current order even before any stream emits.
      if(!this.started) {
         this.started = true;
         this.updateState();
         DriverSessionPresenter g = this.driverPresenter;
         app.dispatch6.C_2 onError = gj.e_2.f;
         bj.m_2 transactions = bj.m_2.of(g.observeTransactionList());
         jj.i_2 transactionsObserver = new jj.i_2(new StateSubscriber(this, 0), onError);
         transactions.c(transactionsObserver);
         bj.m_2 active = g.activeSubject;
         jj.i_2 activeObserver = new jj.i_2(new StateSubscriber(this, 1), onError);
         active.c(activeObserver);
         bj.m_2 connection = bj.m_2.of(g.connectionState);
         jj.i_2 connectionObserver = new jj.i_2(new StateSubscriber(this, 2), onError);
         connection.c(connectionObserver);
         bj.m_2 driverStatus = bj.m_2.of(g.driverStatusSubject);
         jj.i_2 driverStatusObserver = new jj.i_2(new StateSubscriber(this, 3), onError);
         driverStatus.c(driverStatusObserver);
         bj.m_2 location = bj.m_2.of((subjects.BooleanStates)g.locationCache.source);
         jj.i_2 locationObserver = new jj.i_2(new StateSubscriber(this, 4), onError);
         location.c(locationObserver);
         cj.c_2[] observers = {transactionsObserver, activeObserver, connectionObserver, driverStatusObserver, locationObserver};
         this.disposables.c(observers);
      }
   }

   /**
    * statusCorrect picks the hidden-price text over the formatted amount. The status view is
    * hidden when the resulting text is empty, and shouldShow false shows the error style plus the
    * warning.
    */
   public final void showStatus(Money balance, boolean statusCorrect, boolean shouldShow) {
      TaximeterContext ctx = this.context;
      String statusText = statusCorrect?ctx.localization.strings().priceHiddenText():
         ctx.formatters.moneyFormatter().format(balance);
      final TaximeterView balanceText = this.view;
      ForwardingPresenter status = (StatusTextView)balanceText.statusText;
      StatusTextView statusView = (StatusTextView)balanceText.statusText;
      status.forward(statusText);
      statusView.setVisible(TextUtils2.isNotEmpty(statusText));
      statusView.setState(shouldShow?TextState.NORMAL:TextState.ERROR);
      ((StateView)balanceText.warningText).setVisible(!shouldShow);
   }

   /**
    * A null distance clears the text. Otherwise the value is formatted in the unit system from the
    * order's details.
    */
   public final void showDistance(Float distance) {
      final TaximeterView distText = this.view;
      ActionContext context = this.driverPresenter.sessionHolder;
      ((StateView)distText.distanceText).setText(distance != null?
            context.distanceFormatter(this.orderState.getDetails().unitSystem).format(distance.floatValue(), false):
         null);
   }

   /**
    * Any path that leaves the outer if falls through to a timer reset, whether the feature is
    * disabled, the status is outside the active-but-not-assigned set, or start has not run.
    */
   public final void updateState() {
      OrderStatus transferred = OrderStatus.TRANSFERRING;
      CountdownTimer timer = this.timer;
      Pager o = this.orderState;
      if(this.context.isEnabled()) {
         OrderStatus state = o.getStatus();
         if(OrderStates.ACTIVE_STATES.contains(state) && !OrderStates.ASSIGNED_STATES.contains(state) && this.started) {
            OrderStatus status = o.getStatus();
            int ordinal = status.ordinal();
            boolean statusCorrect = false;
            Money allPay = null;
            // timer handling depends on the status ordinal
            if(ordinal != 20) {
               // Ordinal 21 counts from the time of the ARRIVED status change, ordinal 24 from the
               // TRANSFERRING change, and any other ordinal resets the timer.
               if(ordinal != 21) {
                  if(ordinal != 24) {
                     timer.reset();
                     timer.reschedule();
                  } else {
                     StatusChange change = o.findStatusChange(transferred, false);
                     Long startTime;
                     if(change != null) {
                        Storage syncer = o.timeSyncer;
                        long timestamp = change.timestamp;
                        long localTime;
                        synchronized(syncer) {
                           // A minimum above the maximum delta means no sync sample has been
                           // taken. The exception is not caught here and escapes updateState.
                           if(syncer.minDelta > syncer.maxDelta) {
                              throw new RuntimeException("TimeSyncer is not initialized");
                           }
                           // shift the event time by the synced offset
                           localTime = timestamp - syncer.delta();
                        }
                        // Example: a change stamped 10000 with a sync delta of 250 gives a local
                        // start of 9750.
                        startTime = localTime;
                     } else {
                        startTime = null;
                     }
                     // Cancels any pending tick first, so a callback scheduled under the old mode
                     // cannot fire after the switch.
                     if(timer.scheduled) {
                        timer.handler.removeCallbacks(timer.tick);
                        timer.scheduled = false;
                     }

                     timer.callback = null;
                     // Mode 3 counts from the given deadline, which stays null when the order has
                     // no matching status change.
                     timer.mode = 3;
                     timer.deadline = startTime;
                     timer.reschedule();
                  }
               } else {
                  StatusChange change = o.findStatusChange(OrderStatus.ARRIVED, false);
                  Long startTime;
                  if(change != null) {
                     Storage syncer = o.timeSyncer;
                     long timestamp = change.timestamp;
                     long localTime;
                     synchronized(syncer) {
                        if(syncer.minDelta > syncer.maxDelta) {
                           throw new RuntimeException("TimeSyncer is not initialized");
                        }
                        localTime = timestamp - syncer.delta();
                     }
                     startTime = localTime;
                  } else {
                     startTime = null;
                  }
                  // Same cancel-and-retime sequence as above, here anchored on the ARRIVED change.
                  if(timer.scheduled) {
                     timer.handler.removeCallbacks(timer.tick);
                     timer.scheduled = false;
                  }

                  timer.callback = null;
                  timer.mode = 3;
                  timer.deadline = startTime;
                  timer.reschedule();
               }
            } else {
               // Ordinal 20 lets the timer start from the order's own timer start.
               timer.start(o.getTimerStart(), null);
            }

            // In started/arrived states the panel shows the distance to the next route point and
            // any confirmed payment, then returns before the TRANSFERRING check.
            if(OrderStates.STARTED_AND_ARRIVED_STATES.contains(status)) {
               RoutePoint point = o.getNextPoint();
               LatLng2 markerPoint;
               if(point == null) {
                  markerPoint = null;
               } else {
                  markerPoint = point.location;
               }

               LatLng2 withMarker = this.lastPosition;
               // A distance is shown only when both the driver position and the next point are
               // known; otherwise the text is cleared.
               this.showDistance(withMarker != null && markerPoint != null?Float.valueOf(GeoUtils.distanceMeters(withMarker, markerPoint)):null);
               Tariff cpm = o.getDetails().tariff;
               boolean en1 = o.getSettings().priceHidden;
               boolean afterFinished;
               if(cpm.paymentTiming == PaymentTiming.AFTER_FINISHED) {
                  afterFinished = true;
               } else {
                  afterFinished = false;
               }

               // A confirmed payment amount is used only when the price is not hidden and payment
               // is not deferred until the order is finished.
               if(!en1 && !afterFinished) {
                  OrderPayment allPays = o.getDetails().payment;
                  if(allPays != null && allPays.confirmed) {
                     allPay = allPays.amount;
                  }
               }

               // The hidden-price text is chosen only when the price is hidden and payment is not
               // after finishing. In every other case the amount with additional charges under
               // cash is passed, or null when no amount applies.
               this.showStatus(allPay != null?FareCalculator.addAdditionalCharges(cpm, allPay, PaymentMethod.CASH):allPay, en1 && !afterFinished?true:statusCorrect, this.forceShow);
               return;
            }

            // In TRANSFERRING the fare is recomputed from the taximeter. Other active statuses
            // leave the price as it was.
            if(status == transferred) {
               this.updateOrder(o);
            }
            return;
         }
      }

      // Besides resetting, the timer is rescheduled so its state is reapplied.
      timer.reset();
      timer.reschedule();
   }

   /**
    * A null order clears the distance and calls showStatus with a null amount and the hidden flag
    * false.
    */
   public final void updateOrder(Pager order) {
      Float dist = null;
      Money allPay = null;
      boolean var17 = false;
      Money var16;
      if(order != null) {
         Tariff var20 = order.getDetails().tariff;
         // Takes the snapshot's taximeter only when the order has none yet, so an existing order
         // taximeter is kept.
         if(order.taximeter == null) {
            Taximeter var19 = ((OrderSnapshot)order.snapshot).taximeter;
            if(var19 != null) {
               order.taximeter = var19.copy();
            }
         }

         Taximeter taximeter = order.taximeter;
         Money estimatedPrice;
         if(taximeter != null) {
            // The currency is resolved in this order: the cached value, then the first payment
            // part's currency, then the payment amount's currency. A value found this way is
            // cached; otherwise fallbackLocation is used for this call only.
            CurrencyCode var22 = this.lastLocation;
            if(var22 == null) {
               OrderPayment allPays = order.getDetails().payment;
               if(allPays != null) {
                  if(TextUtils2.hasItems(allPays.parts)) {
                     var22 = ((PaymentPart)allPays.parts.get(0)).amount.currency;
                  } else {
                     Money amount = allPays.amount;
                     if(amount != null) {
                        var22 = amount.currency;
                     } else {
                        var22 = null;
                     }
                  }
               } else {
                  var22 = null;
               }

               if(var22 != null) {
                  this.lastLocation = var22;
               } else {
                  var22 = this.fallbackLocation;
               }
            }

            // The estimate supplies both the distance shown and the price before charges.
            FareEstimate var24 = order.estimateFare(var20, taximeter, var22);
            dist = (float)var24.distance;
            estimatedPrice = var24.price;
         } else {
            // Without a taximeter the fare cannot be estimated, so a warning is logged and both
            // distance and price stay null.
            String var27 = "TaximeterControl: taximeter == null. activeOrder: ".concat(String.valueOf(order));
            this.logger.warn(var27);
            estimatedPrice = null;
            dist = null;
         }

         boolean hidden = order.getSettings().priceHidden;
         boolean afterFinished = false;
         if(var20.paymentTiming == PaymentTiming.AFTER_FINISHED) {
            afterFinished = true;
         }

         // The estimate is shown only when the price is not hidden and payment is not after
         // finishing.
         if(!hidden && !afterFinished) {
            allPay = estimatedPrice;
         }

         // Additional charges are added as for a cash payment, and a null amount passes through
         // unchanged.
         var16 = allPay != null?FareCalculator.addAdditionalCharges(var20, allPay, PaymentMethod.CASH):allPay;
         // Here the hidden-price text follows the hidden setting alone, unlike updateState, which
         // also requires payment not to be after finishing.
         var17 = hidden;
      } else {
         var16 = null;
      }

      this.showDistance(dist);
      this.showStatus(var16, var17, this.forceShow);
   }

}
