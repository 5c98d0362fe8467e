/*
 * Abstract screen state on top of BaseState whose per-instance fields are view bindings registered
 * against this state. Four are created with DependencyExtractor indexes 14 to 19, the back button
 * and navigator get a null second argument, and the status panel gets a view factory. The
 * presenter passed to the constructor goes straight to BaseState, which the status factory later
 * reads back through holder.
 */
package app.screen;

import app.presentation.dependency.DependencyExtractor;
import app.settings.SettingsPresenter;
import app.screen.BaseState;
import app.stateview.ButtonStateView;
import app.stateview.ImageStateView;
import app.ui.ValueBinding;
import app.ui.fields.DialogHost;
import app.viewstate.StatePanel;
import app.viewstate.ListStateView;
import state.StateView;

public abstract class BaseScreen extends BaseState {
   public final StateView titleField = new StateView(this, new DependencyExtractor(14));
   public final StateView subtitleField = new StateView(this, new DependencyExtractor(15));
   public final ImageStateView imageField = new ImageStateView(this, new DependencyExtractor(16));
   public final ButtonStateView primaryButton = new ButtonStateView(this, new DependencyExtractor(17));
   public final ButtonStateView secondaryButton = new ButtonStateView(this, new DependencyExtractor(18));
   public final ListStateView listField = new ListStateView(this, new DependencyExtractor(19));
   public final ValueBinding backButton = new ValueBinding(this, null);
   /**
    * The factory builds a button view only when the holder's mode is not 1, the view is an
    * Activity and that Activity contains the confirm view id; otherwise it yields null.
    */
   public final StatePanel statusField = new StatePanel(this, view -> ((SettingsPresenter) holder).mode != 1 && view instanceof android.app.Activity
         && ((android.app.Activity) view).findViewById(com.lanviren.taxi.driver.R.id.screen_confirm) != null
         ? new ui.binding.ButtonView((android.app.Activity) view, com.lanviren.taxi.driver.R.id.screen_confirm) : null);
   public final DialogHost navigator = new DialogHost(this, null);
   /**
    * Unlike the other fields this one is mutable, and it starts with all three constructor
    * arguments null.
    */
   public app.input.PendingValueField pendingValue = new app.input.PendingValueField(null, null, null);

   public BaseScreen(SettingsPresenter presenter) {
      super(presenter);
   }
}
