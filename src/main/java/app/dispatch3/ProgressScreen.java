/*
 * One screen class serves three uses, and the constructor fixes which one through variant: 0 shows
 * a transaction status built from state, amount and message, 1 is an info screen with a close
 * icon, and 2 opens a URL in a web view. For variants 1 and 2, load builds the toolbar binding and
 * keeps it in pending, and createPresenter hands that same object back, so before load runs it
 * returns null for them. For variant 0, pending holds the CardDetails from the constructor, and
 * refresh dispatches them after the base refresh. In every variant, an EXIT event of that
 * variant's own event type finishes the screen.
 */
package app.dispatch3;

import payments.LocationRequest;

import app.model2.TransactionState;

import app.screen.factory.WebAction;

import app.events.CardDetails;
import app.events.StatusAction;

import app.uievents.StatusEvent;
import app.uievents.StatusEventType;

import app.base.BaseScreen;
import app.binding.ToolbarView;
import app.binding.ViewBinding;
import app.bindings.ScreenBinding;
import app.core.AppContext;
import app.di.ScreenModule;
import app.info.InfoView;
import app.screens.StatusEventFactory;
import app.screens.ToolbarBinding;
import app.screens.WebScreenView;
import app.status.StatusView;
import app.ui.Config;
import app.ui.UiEvent;
import app.web.WebEventFactory;
import app.webevents.InfoEvent;
import app.webevents.InfoEventType;
import app.webevents.WebEvent;
import app.webevents.WebEventType;

public final class ProgressScreen extends BaseScreen {
   public final int variant;
   /**
    * Holds CardDetails for variant 0 and the ToolbarBinding for variants 1 and 2, so its type
    * depends on variant.
    */
   public Object pending;

   public ProgressScreen(AppContext context) {
      super(context);
      this.variant = 1;
   }

   @Override
   public final void handleEvent(UiEvent event) {
      // The event is cast to the variant's event class, so an event of another class throws
      // ClassCastException; events other than EXIT are ignored.
      switch(this.variant) {
      case 0:
         if (((StatusEvent)event).type == StatusEventType.EXIT) {
            this.finish();
            return;
         }
         break;
      case 1:
         if (((InfoEvent)event).type == InfoEventType.EXIT) {
            this.finish();
            return;
         }
         break;
      default:
         if (((WebEvent)event).type == WebEventType.EXIT) {
            this.finish();
            return;
         }
      }

   }

   @Override
   public final void load() {
      switch(this.variant) {
      case 0:
         // Only dereferences the settings module; nothing is built here for the status variant,
         // whose binding createPresenter creates fresh.
         this.component().settingsModule.getClass();
         return;
      case 1:
         ScreenModule screens = this.component().screens;
         // The info variant builds its ToolbarBinding with code 7 and the web variant with code 0;
         // each sets the toolbar icon and its description before storing the binding.
         ViewBinding binding = new ToolbarBinding((Config)screens.configProvider.get(), 7);
         InfoView infoView = (InfoView)binding.state();
         infoView.toolbar.setIcon(binding.iconLoader.find("CROSS"));
         infoView.toolbar.setIconDescription(binding.strings.get().h5());
         this.pending = binding;
         return;
      default:
         Config config = (Config)this.component().screens.configProvider.get();
         ViewBinding webBinding = new ToolbarBinding(config, 0);
         ToolbarView webView = (WebScreenView)webBinding.state();
         webView.toolbar.setIcon(webBinding.iconLoader.find("ARROW_LEFT"));
         webView.toolbar.setIconDescription(webBinding.strings.get().E0());
         this.pending = webBinding;
      }

   }

   @Override
   public void refresh() {
      switch(this.variant) {
      case 0:
         super.refresh();
         CardDetails details = (CardDetails)this.pending;
         this.dispatch(StatusAction.SHOW_STATUS, details);
         return;
      default:
         super.refresh();
      }
   }

   @Override
   public final ViewBinding createPresenter(Config config) {
      switch(this.variant) {
      case 0:
         ViewBinding binding = new ScreenBinding(config, 3);
         ((StatusView)binding.state()).title.setText(binding.strings.get().M4());
         return binding;
      case 1:
         return (ToolbarBinding)this.pending;
      default:
         return (ToolbarBinding)this.pending;
      }
   }

   public ProgressScreen(AppContext context, TransactionState state, LocationRequest amount, String message) {
      super(context);
      this.variant = 0;
      this.eventFactory = new StatusEventFactory(21);
      CardDetails details = new CardDetails(state, amount, message);
      this.pending = details;
   }

   public ProgressScreen(AppContext context, String url) {
      super(context);
      this.variant = 2;
      // The URL is dispatched from the constructor itself, after variant and the event factory
      // have been set.
      this.eventFactory = new WebEventFactory(15);
      WebAction openUrl = WebAction.OPEN_URL;
      this.dispatch(openUrl, url);
   }
}
