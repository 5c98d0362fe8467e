/*
 * Handles one wallet presenter callback, with the branch picked by kind. As a consumer, kind 1
 * pushes a new menu list into the presenter state. Kind 2 saves the current profile's payment
 * items to the profile store, and any other kind resets the driver session; both then emit
 * Request.INSTANCE on resultSubject. As a function it turns a Boolean into the next asynchronous
 * step, whatever kind holds.
 */
package app.presenter;

import app.commands.MenuEvent;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import app.model2.ProfileHolder;
import driver.DriverSession;
import signals.Request;
import tasks.TaskDispatcher;

public final class ActionRouter implements ej.f_2, ej.h_2 {
        public final int kind;
        public final WalletPresenter presenter;

        public ActionRouter(WalletPresenter presenter, int kind) {
            this.kind = kind;
            this.presenter = presenter;
    }

        @Override
        public void accept(Object o) {
      switch (kind) {
        case 1: {
               List requests = (List) o;
               this.presenter.setState(MenuEvent.SET_MENU_ITEMS, requests);
      } // end case 1
      break;
      case 2: {
                  Request r = (Request) o;
                WalletPresenter wp = this.presenter;
                    ProfileHolder ph = (ProfileHolder) wp.getState().profile;
                    // The items written come from the profile in the presenter's current state,
                    // not from the argument.
                    wp.profileStore.setPayments(ph.items);
                    wp.resultSubject.onNext(Request.INSTANCE);
      } // end case 2
      break;
      default: {
                WalletPresenter wp = this.presenter;
                    // Both collections are cast to LinkedList and HashMap before being cleared, so
                    // the session must hold those types or the casts throw ClassCastException.
                    DriverSession session = wp.profileStore;
                    ((LinkedList) session.socketListener).clear();
                    ((HashMap) session.writePayload).clear();
                    session.isClosed = true;
                    wp.resultSubject.onNext(Request.INSTANCE);
      } // end default
      break;
      } // end switch
    }

        @Override
        public Object apply(Object o) {
                  Boolean result = (Boolean) o;
                  WalletPresenter wp = this.presenter;
                  Object single;
                  // Unboxing result throws NullPointerException on a null argument. True loads the
                  // restrictions store and chains TaskDispatcher 11, and false takes the
                  // empty-Optional path.
                  if (result) {
                      single = wp.restrictionsStore.load().q(new TaskDispatcher(11));
                  } else {
                      single = bj.m_2.p(Optional.empty());
                  }
                  return single;
    }
   }
