/*
 * Serves fields of the owner's account through a single provider class, choosing the field by the
 * kind given at construction; AppComponent makes one of these per kind over its owner
 * ComponentProvider.
 */
package app.wiring;

import app.checks.Checks;

import contact.Contact;

import app.phone.ContextHolder;

import app.inject.Provider2;

import app.lifecycle.Lifecycle;

import app.owner.Owner;

public final class AccountFieldProvider implements Provider2 {
   public final int kind;
   public final ComponentProvider owner;

   public AccountFieldProvider(Lifecycle lifecycle, ComponentProvider owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object get() {
      // Each case reads the owner again through the owner provider, so every call sees the
      // account's current fields. Kind 0 returns null or throws ClassCastException. Kinds 1 to 3
      // pass their field through Checks.checkNotNull. Any other kind, such as the 4 used for
      // AppComponent's repositoryProvider, returns the owner itself.
      switch(this.kind) {
      case 0:
         // The token source is expected to provide nothing.
         if(((Owner)this.owner.get()).account.tokenSource.get() != null) {
            throw new ClassCastException();
         }

         return null;
      case 1: {
         String userName = (String)((Owner)this.owner.get()).account.userName.get();
         Checks.checkNotNull(userName);
         return userName;
      }
      case 2: {
         Contact contact = (Contact)((Owner)this.owner.get()).account.contact.get();
         Checks.checkNotNull(contact);
         return contact;
      }
      case 3: {
         ContextHolder contextHolder = (ContextHolder)((Owner)this.owner.get()).account.contextHolder.get();
         Checks.checkNotNull(contextHolder);
         return contextHolder;
      }
      default:
         return (Owner)this.owner.get();
      }
   }
}
