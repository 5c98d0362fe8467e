/*
 * Reacts to two settings inputs for the settings presenter: kind 0 takes subscription info, and
 * any other kind takes a Boolean for the navigation app. Each branch stores the new flag and
 * rebuilds the menu only when the flag changed, so repeated equal values cause no rebuild.
 */
package app.presenter;

import model.SubscriptionInfo;

public final class CardType implements ej.f_2 {
        public final int kind;
        public final SettingsPresenter target;

        public CardType(SettingsPresenter target, int kind) {
            this.kind = kind;
            this.target = target;
        }

        @Override
        public final void accept(Object o) {
      switch (kind) {
        case 0: {
    SubscriptionInfo parent = (SubscriptionInfo) o;
                    SettingsPresenter sp = target;
                    boolean state = true;
                    // A null subscription and a disabled one both count as no subscription.
                    if (parent == null) {
                        state = false;
                    } else {
                        if (!parent.enabled) {
                            state = false;
                        }
                    }
                    if (sp.hasSubscription != state) {
                        sp.hasSubscription = state;
                        sp.buildMenuItems();
                    }
      } // end case 0
      break;
      default: {
   Boolean result = (Boolean) o;
                    SettingsPresenter v = target;
        if (v.hasNavigationApp != result) {
                        v.hasNavigationApp = result;
                        v.buildMenuItems();
                    }
      } // end default
      break;
      } // end switch
    }
   }
