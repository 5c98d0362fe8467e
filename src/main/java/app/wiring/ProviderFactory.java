/*
 * Provider whose source type depends on kind. Kind 0 treats it as a ModuleAssembly and wraps the
 * root's client in a Holder passed to h_2 with 27. Any other kind treats it as an AppComponent and
 * returns its user id.
 */
package app.wiring;

import app.checks.Checks;

import app.client.Client;

import app.inject.Provider3;

import app.modules.ModuleAssembly;

import app.root.AppRoot;

import app.dispatch2.Holder;

import com.google.android.material.datepicker.h_2;

public final class ProviderFactory implements Provider3 {
   public final int kind;
   /**
    * Its type must match kind, or the cast in get() throws ClassCastException.
    */
   public final Object source;

   public ProviderFactory(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
      case 0: {
         Client client = (Client)((AppRoot)((ModuleAssembly)this.source).component).client.get();
         Checks.requireNonNull(client);
         Holder holder = new Holder(client);
         return new h_2(holder, 27);
      }
      default: {
         String userId = (String)((AppComponent)this.source).userIdProvider.get();
         Checks.requireNonNull(userId);
         return userId;
      }
      }
   }
}
