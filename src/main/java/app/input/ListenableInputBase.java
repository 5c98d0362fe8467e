/*
 * Base presenter for views that take a listener. Attaching registers a CallbackDispatcher2 bound
 * to this presenter, and detaching removes it before the parent detach runs. The list of listeners
 * is exposed through getListeners.
 */
package app.input;

import subjects.OrderList;
import app.lifetime.LifetimeScope;
import app.dispatch3.CallbackDispatcher2;
import app.payment.PaymentValueExtractor;
import app.presenter.ListenerOwner;
import app.view.ListenableView;

import java.util.function.Function;

public abstract class ListenableInputBase extends ForwardingPresenter implements ListenerOwner {
   /**
    * Created empty for each instance and returned as is by getListeners.
    */
   public final OrderList listeners = new OrderList();

   public ListenableInputBase(LifetimeScope delegate, Function stateFactory) {
      super(delegate, stateFactory, new PaymentValueExtractor(29));
   }

   @Override
   public final void onAttach(Object view) {
      ListenableView listenableView = (ListenableView)view;
      super.onAttach(listenableView);
      CallbackDispatcher2 callback = new CallbackDispatcher2(this, 10);
      listenableView.setListener(callback);
   }

   @Override
   public final void onDetach(Object view) {
      ListenableView listenableView = (ListenableView)view;
      // The listener is cleared before super.onDetach, so the view holds no callback once
      // detaching proceeds.
      listenableView.setListener(null);
      super.onDetach(listenableView);
   }

   @Override
   public final OrderList getListeners() {
      return this.listeners;
   }
}
