/*
 * Builds a graph of providers over an AppRoot, a ModuleAssembly and a DriverConfig, then assembles
 * account state, request handlers, contexts and two PaymentGateway variants from them. The
 * constructor wires each provider from ones built before it: owner-derived delegates feed a data
 * source, the network client source fans out into numbered delegates and accessors gathered by two
 * ServiceRegistry objects, and Scoped providers pair a source with a key and the storage provider.
 * The create methods pull values from those providers on each call. createMainViewModel calls
 * createAccountState and createRootViewModel, and both of those call module.init() before reading
 * the token provider.
 */
package app.wiring;

import app.accessors.Accessor;

import api.AccountState;

import app.driver.core.DriverSessionPresenter;

import app.api.Api;

import app.binding.Binder;

import app.bootstrap.Flags;

import app.checks.Checks;

import app.client.Client;

import app.core.AddressParts;
import app.core.AppContext;
import app.core.PaymentGateway;
import app.core.RetryingRequest;

import app.index.Defaults;

import app.delegates.Delegate;

import app.dispatch.Logger2;

import app.driver.flow.Combiner;

import app.chat.Constants;
import app.chat.DependencyProvider;
import app.chat.Factory3;

import net.Http;

import app.inject.Provider3;
import app.inject.Providers;

import app.lifecycle.Lifecycle;

import app.modules.AddressBuilders;
import app.modules.DriverConfig;
import app.modules.ModuleAssembly;

import app.navigation.NavigationLinkBuilder;

import app.phone.Preferences;

import app.requests.RequestHandler;

import app.internal.Wrapper;

import retry.Retry;

import app.root.AppRoot;

import app.scheduling.Scheduler;

import app.dispatch2.Lookup;
import app.dispatch2.Scoped;

import app.wiring2.MessageHandlerRegistry;
import app.services.ServiceRegistry;

import app.tasks.BackgroundTask;
import app.tasks.ChatTask;
import app.tasks.ContactTask;
import app.tasks.EventSource;
import app.tasks.FileTaskSource;
import app.tasks.FlowSource;
import app.tasks.LimitTask;
import app.tasks.MessageTask;
import app.tasks.Receiver;
import app.tasks.Sink;
import app.tasks.SyncTask;
import app.tasks.TaskContext;
import app.tasks.TaskRunner;
import app.tasks.UserTask;

import app.threading.Dispatcher;

import app.dispatch6.Clock;

import app.wrapper.TaggedWrapper;

import java.util.Set;

public final class AppComponent {
   public final AppRoot component;
   public final ModuleAssembly module;
   public final DriverConfig settings;
   /**
    * ComponentProvider kind 0, the root's owner; every AccountFieldProvider built here reads the
    * account through it.
    */
   public final ComponentProvider contextProvider;
   /**
    * AccountFieldProvider kind 4, which falls to its default case and yields the owner object
    * itself.
    */
   public final Provider3 repositoryProvider;
   /**
    * Delegate kind 17 over a kind-18 Delegate over repositoryProvider; the request-handler and
    * app-context methods cast its value to DriverSessionPresenter, and many accessors and both
    * registries read from it.
    */
   public final Provider3 dataSourceProvider;
   public final Delegate sessionSource;
   public final ComponentProvider appContextProvider;
   /**
    * ComponentProvider kind 1, which calls createAppContext on the root on each get; passed to
    * every Scoped, to the Sink behind loggerProvider and to the Combiner behind accountProvider.
    */
   public final ComponentProvider storageProvider;
   public final Provider3 accountProvider;
   public final Provider3 networkClientSource;
   public final Provider3 apiServiceProvider;
   public final Provider3 userRepositoryProvider;
   public final Provider3 messageRepositoryProvider;
   public final Provider3 sessionRepositoryProvider;
   public final Provider3 deviceRepositoryProvider;
   public final Provider3 contactRepositoryProvider;
   public final Provider3 groupRepositoryProvider;
   public final Provider3 mediaRepositoryProvider;
   public final Provider3 fileRepositoryProvider;
   /**
    * Kept as a ServiceRegistry itself rather than wrapped with Providers.of, and the only source
    * for cacheProvider.
    */
   public final ServiceRegistry networkModuleProvider;
   public final Provider3 cacheProvider;
   /**
    * Accessor kind 20 over dataSourceProvider, used as the source of dispatcherProvider.
    */
   public final Accessor clockProvider;
   public final Provider3 dispatcherProvider;
   public final Provider3 loggerProvider;
   public final Provider3 crashReporterProvider;
   public final Provider3 notificationProvider;
   public final Provider3 pushProvider;
   /**
    * AccountFieldProvider kind 0, so its get() returns null or throws ClassCastException; the
    * create methods test it the same way.
    */
   public final Provider3 tokenProvider;
   public final Provider3 userIdProvider;
   public final Provider3 headerProvider;
   public final Provider3 authProvider;
   public final Provider3 uploadProvider;
   public final Provider3 pathProvider;
   /** The presenters' core module over the root. */
   public final app.modules.CoreModule core;
   /** The phone's settings store, one for the component. */
   public final Provider3 phoneStoreProvider = Providers.of(new app.phone.PhoneStore(new app.phone.PhoneState(0)));

   /**
    * Each provider is built from fields and locals assigned above it, so the line order follows
    * the dependencies and a provider cannot be moved above the ones it takes.
    */
   public AppComponent(Lifecycle lifecycle, Clock clock, Dispatcher dispatcher, AppRoot component, ModuleAssembly module, DriverConfig settings) {
      this.component = component;
      this.core = new app.modules.CoreModule(component);
      this.module = module;
      this.settings = settings;
      this.contextProvider = new ComponentProvider(component, 0);
      this.repositoryProvider = Providers.of(new AccountFieldProvider(lifecycle, this.contextProvider, 4));
      Provider3 ownerDelegate = Providers.of(new Delegate(lifecycle, this.repositoryProvider, 18));
      this.dataSourceProvider = Providers.of(new Delegate(lifecycle, ownerDelegate, 17));
      this.sessionSource = new Delegate(this.dataSourceProvider, 19);
      this.appContextProvider = new ComponentProvider(component, 6);
      Provider3 databaseDependency = Providers.of(new DependencyProvider(this.appContextProvider, 0));
      this.storageProvider = new ComponentProvider(component, 1);
      ProviderFactory clientHolderFactory = new ProviderFactory(module, 0);
      // Combiner over the session delegate, a database dependency, the storage provider and a
      // ProviderFactory kind 0 that wraps the root's client; createWrapper casts its value to
      // FlowSource.
      this.accountProvider = Providers.of(new Combiner(this.sessionSource, databaseDependency, this.storageProvider, clientHolderFactory));
      // The network client source is split into twelve Delegate views, kinds 2 to 13.
      // apiServiceProvider's registry takes them in the order listed, with dataSourceProvider
      // first and 0 last.
      this.networkClientSource = Providers.of(new Factory3(lifecycle, 17));
      Delegate networkDelegate4 = new Delegate(this.networkClientSource, 4);
      Delegate networkDelegate8 = new Delegate(this.networkClientSource, 8);
      Delegate networkDelegate9 = new Delegate(this.networkClientSource, 9);
      Delegate networkDelegate2 = new Delegate(this.networkClientSource, 2);
      Delegate networkDelegate3 = new Delegate(this.networkClientSource, 3);
      Delegate networkDelegate11 = new Delegate(this.networkClientSource, 11);
      Delegate networkDelegate6 = new Delegate(this.networkClientSource, 6);
      Delegate networkDelegate13 = new Delegate(this.networkClientSource, 13);
      Delegate networkDelegate7 = new Delegate(this.networkClientSource, 7);
      Delegate networkDelegate5 = new Delegate(this.networkClientSource, 5);
      Delegate networkDelegate12 = new Delegate(this.networkClientSource, 12);
      Delegate networkDelegate10 = new Delegate(this.networkClientSource, 10);
      this.apiServiceProvider = Providers.of(new ServiceRegistry(this.dataSourceProvider, networkDelegate4, networkDelegate8, networkDelegate9, networkDelegate2, networkDelegate3, networkDelegate11, networkDelegate6, networkDelegate13, networkDelegate7, networkDelegate5, networkDelegate12, networkDelegate10, 0));
      // Each repository provider is a Scoped over the API registry with a constant key and
      // storageProvider. The view-model methods cast them to task types: user to UserTask, message
      // to ChatTask, session to MessageTask, and so on.
      Provider3 userRepositoryKey = Providers.of(Constants.USER_REPOSITORY);
      this.userRepositoryProvider = Providers.of(new Scoped(this.apiServiceProvider, userRepositoryKey, this.storageProvider, 5));
      Provider3 messageRepositoryKey = Providers.of(Constants.MESSAGE_REPOSITORY);
      this.messageRepositoryProvider = Providers.of(new Scoped(this.apiServiceProvider, messageRepositoryKey, this.storageProvider, 8));
      Provider3 sessionRepositoryKey = Providers.of(Constants.SESSION_REPOSITORY);
      this.sessionRepositoryProvider = Providers.of(new Scoped(this.apiServiceProvider, sessionRepositoryKey, this.storageProvider, 6));
      Provider3 deviceRepositoryKey = Providers.of(Constants.DEVICE_REPOSITORY);
      this.deviceRepositoryProvider = Providers.of(new Scoped(this.apiServiceProvider, deviceRepositoryKey, this.storageProvider, 3));
      Provider3 contactRepositoryKey = Providers.of(Constants.CONTACT_REPOSITORY);
      this.contactRepositoryProvider = Providers.of(new Scoped(this.apiServiceProvider, contactRepositoryKey, this.storageProvider, 1));
      Provider3 groupRepositoryKey = Providers.of(Constants.GROUP_REPOSITORY);
      this.groupRepositoryProvider = Providers.of(new Scoped(this.apiServiceProvider, groupRepositoryKey, this.storageProvider, 12));
      Provider3 mediaRepositoryKey = Providers.of(Constants.MEDIA_REPOSITORY);
      this.mediaRepositoryProvider = Providers.of(new Scoped(this.apiServiceProvider, mediaRepositoryKey, this.storageProvider, 4));
      Provider3 fileRepositoryKey = Providers.of(Constants.FILE_REPOSITORY);
      this.fileRepositoryProvider = Providers.of(new Scoped(this.apiServiceProvider, fileRepositoryKey, this.storageProvider, 9));
      // The second registry takes the network client itself plus eleven Accessor views, kinds 7 to
      // 17, and 1 as its last argument, where the first registry took delegates and 0.
      Provider3 networkClient = this.networkClientSource;
      Accessor networkAccessor8 = new Accessor(networkClient, 8);
      Accessor networkAccessor12 = new Accessor(networkClient, 12);
      Accessor networkAccessor15 = new Accessor(networkClient, 15);
      Accessor networkAccessor11 = new Accessor(networkClient, 11);
      Accessor networkAccessor9 = new Accessor(networkClient, 9);
      Accessor networkAccessor17 = new Accessor(networkClient, 17);
      Accessor networkAccessor13 = new Accessor(networkClient, 13);
      Accessor networkAccessor7 = new Accessor(networkClient, 7);
      Accessor networkAccessor10 = new Accessor(networkClient, 10);
      Accessor networkAccessor16 = new Accessor(networkClient, 16);
      Accessor networkAccessor14 = new Accessor(networkClient, 14);
      this.networkModuleProvider = new ServiceRegistry(this.dataSourceProvider, networkClient, networkAccessor8, networkAccessor12, networkAccessor15, networkAccessor11, networkAccessor9, networkAccessor17, networkAccessor13, networkAccessor7, networkAccessor10, networkAccessor16, networkAccessor14, 1);
      Provider3 cacheKey = Providers.of(Constants.CACHE);
      this.cacheProvider = Providers.of(new Scoped(this.networkModuleProvider, cacheKey, this.storageProvider, 11));
      this.clockProvider = new Accessor(this.dataSourceProvider, 20);
      // dispatcherProvider scopes the default pool over clockProvider; createRootViewModel casts
      // it to TaskContext.
      Provider3 defaultPool = Providers.of(Defaults.DEFAULT_POOL);
      this.dispatcherProvider = Providers.of(new Scoped(this.clockProvider, defaultPool, this.storageProvider, 10));
      Provider3 loggerSource = Providers.of(Constants.LOGGER_SOURCE);
      // loggerProvider is a Sink kind 0 over the logger source constant, a kind-18 accessor on the
      // data source and storageProvider; createAccountState reads it as a Receiver.
      Accessor loggerAccessor = new Accessor(this.dataSourceProvider, 18);
      this.loggerProvider = Providers.of(new Sink(loggerSource, loggerAccessor, this.storageProvider, 0));
      // crashReporterProvider is a Delegate kind 27 over an AccountFieldProvider kind 2, so it
      // draws on the account's contact.
      Provider3 contactSource = Providers.of(new AccountFieldProvider(lifecycle, this.contextProvider, 2));
      this.crashReporterProvider = Providers.of(new Delegate(contactSource, 27));
      this.notificationProvider = Providers.of(Constants.NOTIFICATION);
      // pushProvider scopes the notification constant with a kind-19 data-source accessor;
      // createDisplayMapper casts it to EventSource.
      Provider3 pushAccessor = Providers.of(new Accessor(this.dataSourceProvider, 19));
      this.pushProvider = Providers.of(new Scoped(this.notificationProvider, pushAccessor, this.storageProvider, 7));
      this.tokenProvider = Providers.of(new AccountFieldProvider(lifecycle, this.contextProvider, 0));
      // Kind 1 yields the account's user name; uploadProvider and ProviderFactory's default case
      // read it.
      this.userIdProvider = Providers.of(new AccountFieldProvider(lifecycle, this.contextProvider, 1));
      Provider3 headerKey = Providers.of(Constants.HEADER);
      this.headerProvider = Providers.of(new Scoped(this.apiServiceProvider, headerKey, this.storageProvider, 2));
      // authProvider is a Sink kind 1 over an accessor on the database, a DependencyProvider kind
      // 5 over the root's logger, and the root's DAO.
      Provider3 databaseAccessor = Providers.of(new Accessor(this.appContextProvider, 0));
      ComponentProvider loggerComponent = new ComponentProvider(component, 2);
      DependencyProvider loggerDependency = new DependencyProvider(loggerComponent, 5);
      ComponentProvider daoComponent = new ComponentProvider(component, 4);
      this.authProvider = Providers.of(new Sink(databaseAccessor, loggerDependency, daoComponent, 1));
      ComponentProvider clientComponent = new ComponentProvider(component, 5);
      DependencyProvider clientDependency = new DependencyProvider(clientComponent, 6);
      Providers.of(new DependencyProvider(clientDependency, 2));
      ComponentProvider actionContextComponent = new ComponentProvider(component, 3);
      ComponentProvider databaseComponent = this.appContextProvider;
      Accessor databaseAccessor21 = new Accessor(databaseComponent, 21);
      Accessor databaseAccessor22 = new Accessor(databaseComponent, 22);
      // uploadProvider combines the root's action context, the user id and database accessors 21
      // and 22; createRootViewModel casts it to NavigationLinkBuilder.
      this.uploadProvider = Providers.of(new Combiner(actionContextComponent, this.userIdProvider, databaseAccessor21, databaseAccessor22, 3));
      // AccountFieldProvider kind 3, the account's ContextHolder.
      this.pathProvider = Providers.of(new AccountFieldProvider(lifecycle, this.contextProvider, 3));
   }

   /**
    * Reads the settings set, the logger sink as a Receiver and the cache runner, then calls
    * module.init(). The token provider must give null, or ClassCastException is thrown before the
    * contact repository is read as the BackgroundTask. A new AccountState is built on each call.
    */
   public final AccountState createAccountState() {
      Set set = (Set)((Provider3)this.settings.setsProvider).get();
      Checks.requireNonNull(set);
      Receiver receiver = (Receiver)this.loggerProvider.get();
      TaskRunner taskRunner = (TaskRunner)this.cacheProvider.get();
      this.module.init();
      if(this.tokenProvider.get() != null) {
         throw new ClassCastException();
      }

      BackgroundTask backgroundTask = (BackgroundTask)this.contactRepositoryProvider.get();
      return new AccountState(set, receiver, backgroundTask);
   }

   /** The settings source the features are configured from (kind 27): over the phone store. */
   public final app.analytics.AppEventHandler settingsSource() {
      // A new handler is built over the phone store on each call.
      return new app.analytics.AppEventHandler(this.phoneStoreProvider.get(), 27);
   }

   /**
    * Wraps the data source, cast to DriverSessionPresenter, in a message handler registry and a
    * RequestHandler kind 16, then pairs it with the module's HTTP instance after
    * Checks.requireNonNull. Each call builds new objects; createRetryingRequest and
    * createRootViewModel both call it.
    */
   public final AddressParts createRequestHandler() {
      DriverSessionPresenter eventHandler = (DriverSessionPresenter)this.dataSourceProvider.get();
      MessageHandlerRegistry registry = new MessageHandlerRegistry(eventHandler);
      RequestHandler requestHandler = new RequestHandler(registry, 16);
      Http http = (Http)((Provider3)this.module.http).get();
      Checks.requireNonNull(http);
      return new AddressParts(requestHandler, http);
   }

   /**
    * Takes a fresh request pair from createRequestHandler and adds a Retry, the API registry
    * tagged 17 and the module's HTTP instance, which is read and checked a second time here.
    */
   public final RetryingRequest createRetryingRequest() {
      AddressParts addressParts = this.createRequestHandler();
      Retry retry = new Retry(2);
      Api api = (Api)this.apiServiceProvider.get();
      TaggedWrapper wrapper = new TaggedWrapper(api, 17);
      Http http = (Http)((Provider3)this.module.http).get();
      Checks.requireNonNull(http);
      return new RetryingRequest(addressParts, retry, wrapper, http);
   }

   /**
    * Takes the presenter from the data source and the logger, scheduler and client from the root,
    * each passed through Checks.requireNonNull. Builders with kind 4 feed a RequestHandler kind
    * 17, and the client goes through Lookup into a Binder kind 22.
    */
   public final AppContext createAppContext() {
      DriverSessionPresenter eventHandler = (DriverSessionPresenter)this.dataSourceProvider.get();
      AppRoot root = this.component;
      Logger2 logger = (Logger2)root.logger.get();
      Checks.requireNonNull(logger);
      Scheduler scheduler = root.createScheduler();
      Checks.requireNonNull(scheduler);
      AddressBuilders builders = new AddressBuilders(eventHandler, logger, scheduler, 4);
      RequestHandler requestHandler = new RequestHandler(builders, 17);
      Client client = (Client)root.client.get();
      Checks.requireNonNull(client);
      Lookup lookup = new Lookup(client);
      Binder binder = new Binder(lookup, 22);
      return new AppContext(requestHandler, binder);
   }

   /**
    * Pairs the account provider's FlowSource with preferences newly created by the root, passing
    * kind 4 first to Wrapper.
    */
   public final Wrapper createWrapper() {
      FlowSource flowSource = (FlowSource)this.accountProvider.get();
      Preferences preferences = this.component.createPreferences();
      Checks.requireNonNull(preferences);
      return new Wrapper(4, flowSource, preferences);
   }

   public final RequestHandler createDisplayMapper() {
      // A new RequestHandler kind 24 over the push provider's EventSource is built on each call.
      return new RequestHandler((EventSource)this.pushProvider.get(), 24);
   }

   /**
    * Gathers into a PaymentGateway the cache runner, the dispatcher context, all eight repository
    * tasks, a new request pair, a Retry, the upload builder and the root's flags, after
    * module.init(). The token test comes after the first two repositories and the request pair, so
    * if it throws, those providers have already been called.
    */
   public final PaymentGateway createRootViewModel() {
      TaskRunner taskRunner = (TaskRunner)this.cacheProvider.get();
      this.module.init();
      TaskContext taskContext = (TaskContext)this.dispatcherProvider.get();
      BackgroundTask backgroundTask = (BackgroundTask)this.contactRepositoryProvider.get();
      ChatTask chatTask = (ChatTask)this.messageRepositoryProvider.get();
      AddressParts addressParts = this.createRequestHandler();
      Retry retry = new Retry(2);
      if(this.tokenProvider.get() != null) {
         throw new ClassCastException();
      }

      MessageTask messageTask = (MessageTask)this.sessionRepositoryProvider.get();
      LimitTask limitTask = (LimitTask)this.deviceRepositoryProvider.get();
      UserTask userTask = (UserTask)this.userRepositoryProvider.get();
      SyncTask syncTask = (SyncTask)this.groupRepositoryProvider.get();
      ContactTask contactTask = (ContactTask)this.mediaRepositoryProvider.get();
      FileTaskSource fileTaskSource = (FileTaskSource)this.fileRepositoryProvider.get();
      NavigationLinkBuilder navigationLinkBuilder = (NavigationLinkBuilder)this.uploadProvider.get();
      Flags flags = (Flags)this.component.flags.get();
      Checks.requireNonNull(flags);
      return new PaymentGateway(taskRunner, backgroundTask, chatTask, addressParts, retry, messageTask, limitTask, userTask, syncTask, contactTask, fileTaskSource, navigationLinkBuilder, flags);
   }

   /**
    * Besides its own settings read, this calls createAccountState and createRootViewModel, which
    * each run module.init() and the token test, so one call runs init twice. It then reads each
    * repository provider again and wraps each task in a RequestHandler, TaggedWrapper or Binder
    * with its own number.
    */
   public final PaymentGateway createMainViewModel() {
      Set set = (Set)((Provider3)this.settings.setsProvider).get();
      Checks.requireNonNull(set);
      AccountState accountState = this.createAccountState();
      PaymentGateway rootViewModel = this.createRootViewModel();
      BackgroundTask backgroundTask = (BackgroundTask)this.contactRepositoryProvider.get();
      RequestHandler backgroundHandler = new RequestHandler(backgroundTask, 22);
      ChatTask chatTask = (ChatTask)this.messageRepositoryProvider.get();
      TaggedWrapper chatWrapper = new TaggedWrapper(chatTask, 25);
      MessageTask messageTask = (MessageTask)this.sessionRepositoryProvider.get();
      Binder messageBinder = new Binder(messageTask, 28);
      LimitTask limitTask = (LimitTask)this.deviceRepositoryProvider.get();
      Binder limitBinder = new Binder(limitTask, 27);
      UserTask userTask = (UserTask)this.userRepositoryProvider.get();
      TaggedWrapper userWrapper = new TaggedWrapper(userTask, 24);
      SyncTask syncTask = (SyncTask)this.groupRepositoryProvider.get();
      RequestHandler syncHandler = new RequestHandler(syncTask, 25);
      ContactTask contactTask = (ContactTask)this.mediaRepositoryProvider.get();
      RequestHandler contactHandler = new RequestHandler(contactTask, 23);
      FileTaskSource fileTaskSource = (FileTaskSource)this.fileRepositoryProvider.get();
      Binder fileBinder = new Binder(fileTaskSource, 29);
      return new PaymentGateway(set, accountState, rootViewModel, backgroundHandler, chatWrapper, messageBinder, limitBinder, userWrapper, syncHandler, contactHandler, fileBinder);
   }
}
