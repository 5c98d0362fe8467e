/*
 * Maps an integer kind to one dependency of the AppRoot, so that a single class can stand in for
 * many providers; AppComponent builds one per needed kind and hands it to other factories. This
 * class caches nothing: each get() re-reads a root field, calls a root create method or builds a
 * new object.
 */
package app.wiring;

import app.context.ActionContext;

import app.checks.Checks;

import app.client.Client;

import app.config.Config;

import app.crypto.Encryptor;

import app.data.Dao;
import app.data.Database;

import app.dispatch.Logger2;

import app.dispatch6.Context2;
import app.dispatch6.TypedDispatcher;

import app.inject.Provider3;

import app.outcome.Empty;

import app.phone.Preferences;

import app.root.AppRoot;

import app.scheduling.Scheduler;

import app.storage.Storage;

import app.sync.SyncClock;

public final class ComponentProvider implements Provider3 {
   /**
    * Several kinds repeat others: 0, 7 and 17 give the owner; 1, 8 and 19 the app context; 3 and
    * 10 the action context; 6 and 15 the database.
    */
   public final int kind;
   public final AppRoot component;

   /**
    * Both values are stored as given; an unmatched kind is not rejected here but falls to the
    * default case in get().
    */
   public ComponentProvider(AppRoot component, int kind) {
      this.kind = kind;
      this.component = component;
   }

   @Override
   public final Object get() {
      // Each kind selects one dependency exposed by the root component.
      switch(this.kind) {
      case 0:
         return this.component.owner;
      case 1:
         return this.component.createAppContext();
      // Values read from the root's providers or create methods go through Checks.requireNonNull
      // before they are returned; kinds 0, 7 and 17 return the owner field without that step.
      case 2: {
         Logger2 logger = (Logger2)this.component.logger.get();
         Checks.requireNonNull(logger);
         return logger;
      }
      case 3: {
         ActionContext actionContext = (ActionContext)this.component.actionContext.get();
         Checks.requireNonNull(actionContext);
         return actionContext;
      }
      case 4: {
         Dao dao = (Dao)this.component.dao.get();
         Checks.requireNonNull(dao);
         return dao;
      }
      case 5: {
         Client client = (Client)this.component.client.get();
         Checks.requireNonNull(client);
         return client;
      }
      case 6: {
         Database database = this.component.createDatabase();
         Checks.requireNonNull(database);
         return database;
      }
      case 7:
         return this.component.owner;
      case 8:
         return this.component.createAppContext();
      case 9: {
         Encryptor encryptor = (Encryptor)this.component.encryptor.get();
         Checks.requireNonNull(encryptor);
         return encryptor;
      }
      case 10: {
         ActionContext actionContext = (ActionContext)this.component.actionContext.get();
         Checks.requireNonNull(actionContext);
         return actionContext;
      }
      case 11: {
         Scheduler scheduler = this.component.createScheduler();
         Checks.requireNonNull(scheduler);
         return scheduler;
      }
      case 12: {
         Config config = this.component.createConfig();
         Checks.requireNonNull(config);
         return config;
      }
      case 13: {
         Preferences preferences = this.component.createPreferences();
         Checks.requireNonNull(preferences);
         return preferences;
      }
      case 14: {
         SyncClock syncClock = (SyncClock)this.component.syncClock.get();
         Checks.requireNonNull(syncClock);
         return syncClock;
      }
      case 15: {
         Database database = this.component.createDatabase();
         Checks.requireNonNull(database);
         return database;
      }
      case 16: {
         Storage storage = (Storage)this.component.storage.get();
         Checks.requireNonNull(storage);
         return storage;
      }
      case 17:
         return this.component.owner;
      case 18: {
         Context2 context = this.component.context2;
         // Returns the shared Empty.INSTANCE after Checks.checkNotNull.
         Empty empty = Empty.INSTANCE;
         Checks.checkNotNull(empty);
         return empty;
      }
      case 19:
         return this.component.createAppContext();
      // Any kind above 19, or below 0, ends here and gets a new TypedDispatcher(16) on each call.
      default: {
         Client client = (Client)this.component.client.get();
         return new TypedDispatcher(16);
      }
      }
   }
}
