/*
 * Base presenter for a text input view whose state lives in bound properties. Attaching registers
 * a CallbackDispatcher2, plus a ListenerForwarder over textListeners, with the view. Detaching
 * removes both before the parent detach runs. Two output properties take turns: textOutput carries
 * an explicit text and textOutputSink carries a fallback text. lastText remembers the fallback, so
 * clearing the explicit text can restore it. getListeners exposes valueListeners, not
 * textListeners.
 */
package app.input;

import app.binding.EventBinder;
import app.binding.ViewBinder;
import subjects.OrderList;
import app.dispatch3.CallbackDispatcher2;
import presenter.Property;
import app.presenter.ListenerForwarder;
import app.presenter.ListenerOwner;
import app.lifetime.LifetimeScope;
import presenter.StatePanel;
import app.view.TextInputView;

import java.util.function.Function;

public abstract class TextInputBase extends StatePanel implements ListenerOwner {
   public final Property textState = bind(new ViewBinder(4));
   public final Property valueState = bind(new ViewBinder(5));
   public final OrderList textListeners;
   public final OrderList valueListeners;
   public final Property customState = bind(new ViewBinder(6));
   public final Property enabledState;
   public final Property textOutput;
   public final Property textOutputSink;
   /**
    * The most recent text passed to setFallbackText, including null. setTextAndClear(null) reads
    * it to restore the fallback.
    */
   public String lastText;

   public TextInputBase(LifetimeScope __context, Function __initial_params_, String initialText) {
      super(__context, __initial_params_);
      ViewBinder flagBinder = new ViewBinder(7);
      Boolean initialFlag = Boolean.FALSE;
      new Property(this, initialFlag, flagBinder);
      EventBinder enabledBinder = new EventBinder(this, 1);
      this.enabledState = new Property(this, initialFlag, enabledBinder);
      this.textListeners = new OrderList();
      this.valueListeners = new OrderList();
      this.textState.setValue(initialText);
      ViewBinder outputBinder = new ViewBinder(25);
      this.textOutput = this.bind(outputBinder);
      ViewBinder sinkBinder = new ViewBinder(26);
      this.textOutputSink = this.bind(sinkBinder);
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
      // Both listeners are removed before super.onDetach, in the reverse order of attaching.
      inputView.setListener(null);
      inputView.setTextListener(null);
      super.onDetach(inputView);
   }

   public final void setFallbackText(String text) {
      // A non-null fallback clears any explicit text first. A null fallback leaves textOutput as
      // it is, but still empties the sink and lastText.
      if(text != null) {
         this.textOutput.setValue((Object)null);
      }

      this.lastText = text;
      this.textOutputSink.setValue(text);
   }

   // A non-null text replaces the fallback; null restores the last fallback text
   public final void setTextAndClear(String text) {
      Property output = this.textOutput;
      Property sink = this.textOutputSink;
      if(text != null) {
         sink.setValue((Object)null);
         output.setValue(text);
      } else {
         output.setValue((Object)null);
         String fallback = this.lastText;
         // Example: after setFallbackText("0") and setTextAndClear("5"), calling
         // setTextAndClear(null) puts "0" back into the sink. With no remembered fallback, both
         // outputs stay empty.
         if(fallback != null) {
            sink.setValue(fallback);
         }

      }
   }

   public final void setCustomText(String text) {
      this.customState.setValue(text);
   }

   public final void setValue(Object value) {
      this.valueState.setValue(value);
   }

   public final void flush() {
      // Does nothing while no view is attached.
      TextInputView inputView = (TextInputView)this.view;
      if(inputView != null) {
         inputView.refresh();
      }

   }

   @Override
   public final OrderList getListeners() {
      return this.valueListeners;
   }
}
