/*
 * Handles the outcome of an account logout. Kind 1 takes a Result and, when the owner's network is
 * not connected, flushes its sender with 0L. Any other kind casts the value to Throwable and logs
 * it.
 */
package app.wiring;

import app.functions.Consumer2;

import app.net.Network;

import app.outcome.Result;

import app.owner.Owner;

public final class LogoutConsumer implements Consumer2 {
   public final int kind;
   public final Owner app;

   public LogoutConsumer(Owner app, int kind) {
      this.kind = kind;
      this.app = app;
   }

   @Override
   public void accept(Object value) {
      switch(this.kind) {
      case 1: {
         Result result = (Result)value;
         Network net = this.app.net;
         if(!net.connected) {
            net.sender.flush(0L);
         }

         return;
      }
      default: {
         Throwable error = (Throwable)value;
         this.app.logger.error("Error happened on logout account.", error);
         return;
      }
      }
   }
}
