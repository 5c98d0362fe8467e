package app.input;

import app.binding.EventBinder;
import app.binding.ViewBinder;
import app.collection.OrderList;
import app.dispatch3.CallbackDispatcher2;
import app.presenter.BoundProperty;
import app.presenter.ListenerForwarder;
import app.presenter.ListenerOwner;
import app.presenter.StateApplicator;
import app.presenter.StatePanel;
import app.view.TextInputView;

import java.util.function.Function;

/**
 * Text input presenter whose text listeners are forwarded to the view. getListeners exposes the
 * separate value listeners.
 */
public abstract class TextInputBase extends StatePanel implements ListenerOwner {
   public final BoundProperty textState = bindProperty(new ViewBinder(4));
   public final BoundProperty valueState = bindProperty(new ViewBinder(5));
   public final OrderList textListeners;
   public final OrderList valueListeners;
   public final BoundProperty customState = bindProperty(new ViewBinder(6));
   public final BoundProperty enabledState;
   public final BoundProperty textOutput;
   public final BoundProperty textOutputSink;
   public String lastText;

   public TextInputBase(StateApplicator __context, Function __initial_params_, String initialText) {
      super(__context, __initial_params_);
      ViewBinder flagBinder = new ViewBinder(7);
      Boolean initialFlag = Boolean.FALSE;
      new BoundProperty(this, initialFlag, flagBinder);
      EventBinder enabledBinder = new EventBinder(this, 1);
      this.enabledState = new BoundProperty(this, initialFlag, enabledBinder);
      this.textListeners = new OrderList();
      this.valueListeners = new OrderList();
      this.textState.set(initialText);
      ViewBinder outputBinder = new ViewBinder(25);
      this.textOutput = this.bindProperty(outputBinder);
      ViewBinder sinkBinder = new ViewBinder(26);
      this.textOutputSink = this.bindProperty(sinkBinder);
   }

   @Override
   public final void onAttach(Object view) {
      TextInputView inputView = (TextInputView)view;
      super.onAttach(inputView);
      CallbackDispatcher2 callback = new CallbackDispatcher2(this, 8);
      inputView.setListener(callback);
      OrderList listeners = this.textListeners;
      ListenerForwarder forwarder = new ListenerForwarder(listeners, 1);
      inputView.setTextListener(forwarder);
   }

   @Override
   public final void onDetach(Object view) {
      TextInputView inputView = (TextInputView)view;
      // Both view listeners are cleared before super.onDetach, reversing onAttach.
      inputView.setListener(null);
      inputView.setTextListener(null);
      super.onDetach(inputView);
   }

   public final void setFallbackText(String text) {
      // A non-null fallback hides any explicit output text. The fallback, even null, is always
      // remembered and pushed to the sink.
      if(text != null) {
         this.textOutput.set((Object)null);
      }

      this.lastText = text;
      this.textOutputSink.set(text);
   }

   // A non-null text replaces the fallback; null restores the last fallback text
   public final void setTextAndClear(String text) {
      BoundProperty output = this.textOutput;
      BoundProperty sink = this.textOutputSink;
      if(text != null) {
         sink.set((Object)null);
         output.set(text);
      } else {
         // With no remembered fallback, the sink keeps whatever it held before.
         output.set((Object)null);
         String fallback = this.lastText;
         if(fallback != null) {
            sink.set(fallback);
         }

      }
   }

   public final void setCustomText(String text) {
      this.customState.set(text);
   }

   public final void setValue(Object value) {
      this.valueState.set(value);
   }

   public final void flush() {
      TextInputView inputView = (TextInputView)this.view;
      // The view is null while detached, and then nothing is refreshed.
      if(inputView != null) {
         inputView.refresh();
      }

   }

   @Override
   public final OrderList getListeners() {
      return this.valueListeners;
   }
}
