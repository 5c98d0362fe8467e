/*
 * Builds and caches the app's dependency container and runs process startup. getComponents
 * assembles the module list once and stores it in components, and getDriverComponent wraps that
 * container in an AppContext, also only once. onCreate runs initialize, which resets logging and
 * may pull a CrashEventSender out of the graph. It then sets up messaging, notification channels
 * and the global context, registers early and core features, and only then calls
 * Application.onCreate. Late features are registered afterwards, and fromContext lets any Context
 * reach this instance.
 */
package com.lanviren.taxi.driver

import activities.ActivityTracker
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.res.Configuration
import bindings.BindingRegistry
import app.ui.callbacks.SwitchFunction
import components.AppComponents
import config.BuildInfo
import app.core.AppContext
import di.Module
import diagnostics.Diagnostics
import extensions.DriverExtensionsModule
import features.CoreFeatures
import features.EarlyFeatures
import graph.DependencyGraph
import java.util.Arrays
import loglevels.LogLevel
import lifecycle.LateFeatures
import logconfig.LoggerConfig
import logging.ConsoleLogSink
import logging.CrashEventSender
import logging.LogSink
import logging.LoggerProvider
import logging.Logs
import app.messaging.BaseMessagingService
import app.notification.NotificationChannels
import modules.AndroidModule
import modules.ApplicationModule
import modules.ContextModule
import modules.DefaultsModule
import modules.DriverModule
import modules.PlatformModule
import modules.ResourcesModule
import modules.ServicesModule
import modules.SystemModule
import platform.PlatformComponents
import registration.RouteRequestFactory
import screenmodules.ScreensModule
import shared.CommonModule
import shared.ConfigModule
import shared.LocaleModule
import shared.MessagesModule
import shared.VariantModule
import startup.StartupStages
import state.SharedState
import support.AppContextHolder
import theme.BrowserHost
import app.throttle.LibraryThrottler
import commonutil.TextUtils2

class DriverApp : Application() {

    /**
     * Cache for getComponents. It is null until the first call, then reused by every later call
     * and by getDriverComponent.
     */
    @JvmField
    var components: AppComponents? = null

    /**
     * Cache for getDriverComponent, built from components on first use.
     */
    @JvmField
    var driverComponent: AppContext? = null

    /**
     * Builds the container on the first call and returns the cached one afterwards. The same
     * platformComponents goes to PlatformModule and to DependencyGraph, and the same SharedState
     * goes to ConfigModule and to the container, so modules and graph share one instance of each.
     */
    fun getComponents(): AppComponents {
        if (components == null) {
            val platformComponents = PlatformComponents(this, ActivityTracker.getForegroundActivityORx())
            val sharedState = SharedState()
            // Context-bound modules come first, each given this Application.
            var modules: List<Module> = listOf(
                ContextModule(this),
                ApplicationModule(this),
                AndroidModule(this),
                ServicesModule(this),
                SystemModule(this),
                ResourcesModule(this)
            )
            // A fresh registry that is stored on the container only; none of the modules receives
            // it.
            val bindings = BindingRegistry()
            val platformModules = arrayOf<Module>(
                ConfigModule(2),
                DefaultsModule(),
                ConfigModule(sharedState),
                PlatformModule(platformComponents),
                DriverModule()
            )
            // The platform modules follow the context modules
            if (!modules.isEmpty()) {
                modules = TextUtils2(modules, platformModules)
            } else if (modules.isEmpty()) {
                modules = Arrays.asList(*platformModules)
            }
            val moduleLists = arrayOf<List<Module>?>(
                modules,
                Arrays.asList<Module>(
                    CommonModule(),
                    ConfigModule(1),
                    LibraryThrottler(),
                    VariantModule(1),
                    VariantModule(0),
                    MessagesModule(),
                    ConfigModule(0),
                    ScreensModule(),
                    LocaleModule()
                )
            )
            val allModules = ArrayList<Module>()
            // Both lists are appended in order and null entries are skipped, so the context and
            // platform modules precede the nine shared modules from CommonModule through
            // LocaleModule.
            for (i in 0 until 2) {
                val list = moduleLists[i]
                if (list != null) {
                    allModules.addAll(list)
                }
            }
            val appComponents = AppComponents()
            appComponents.graph = DependencyGraph(platformComponents)
            appComponents.bindings = bindings
            appComponents.sharedState = sharedState
            // The container gets its own copy of the list, and DriverExtensionsModule is appended
            // to that copy, so it is always the last module.
            val componentModules = ArrayList<Module>(allModules)
            appComponents.modules = componentModules
            componentModules.add(DriverExtensionsModule())
            components = appComponents
        }
        return components!!
    }

    /**
     * Startup body called from onCreate, in a fixed order. Sinks are cleared first, so sinks left
     * from before are dropped, and logging is configured before anything logs.
     * Application.onCreate runs last, after channels, the context holder and the early and core
     * features are set up.
     */
    fun initialize() {
        val dispatcher = Logs.dispatcher
        dispatcher.sinks.clear()
        LoggerConfig.provider = LoggerProvider()
        // Debug builds get a console sink. Verbose diagnostics raise its level from INFO to DEBUG
        // and also trigger a crash-event send.
        if (BuildInfo.current.debugLogging) {
            val sink: LogSink = ConsoleLogSink(2)
            sink.level = if (Diagnostics.getInstance().settings.verbose) LogLevel.DEBUG else LogLevel.INFO
            dispatcher.sinks.add(sink)
            Diagnostics.getInstance().setEnabled(true)
            if (Diagnostics.getInstance().settings.verbose) {
                try {
                    // Reading the provider makes getComponents build the graph here if it does not
                    // exist yet. A sender that is already running is not started twice; it is
                    // flagged to restart instead.
                    val crashEventSender =
                        (getComponents().graph as DependencyGraph).crashEventSenderProvider.get() as CrashEventSender
                    if (!crashEventSender.running) {
                        crashEventSender.send()
                    } else {
                        crashEventSender.restartRequested = true
                    }
                } catch (e: Throwable) {
                    // The failure is reported through the console sink. A failure while reporting
                    // is swallowed, so startup goes on.
                    try {
                        sink.log(LogLevel.ERROR, "CrashEventSender", null, null, e)
                    } catch (ignored: Throwable) {
                    }
                }
            }
        }
        StartupStages.track(this, StartupStages.beforeCreate)
        BaseMessagingService.listeners.add(SwitchFunction(this, 17))
        NotificationChannels.createChannels(this, NotificationChannels.channelIds)
        NotificationChannels.createChannels(this, NotificationChannels.defaultChannelIds)
        AppContextHolder.context = applicationContext
        // EarlyFeatures is registered before CoreFeatures; LateFeatures follows in onCreate, after
        // the afterCreate stage.
        RouteRequestFactory.register(EarlyFeatures.instance)
        RouteRequestFactory.register(CoreFeatures.instance)

        // Application.onCreate is reached only through this call, since the onCreate override does
        // not call super itself.
        super.onCreate()
    }

    /**
     * Returns the AppContext built once from getComponents, so the first call may also build the
     * components.
     */
    fun getDriverComponent(): AppContext {
        if (driverComponent == null) {
            driverComponent = AppContext(getComponents())
        }
        return driverComponent!!
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The flag is set on every configuration change; nothing here clears it.
        BrowserHost.configurationChanged = true
    }

    /**
     * Runs initialize, which also calls Application.onCreate, then records the afterCreate stage
     * and registers LateFeatures last.
     */
    override fun onCreate() {
        initialize()
        StartupStages.track(this, StartupStages.afterCreate)
        RouteRequestFactory.register(LateFeatures.instance)
    }

    companion object {
        @JvmStatic
        fun fromContext(context: Context): DriverApp {
            val application: Application?
            if (context is Service) {
                application = context.application
            } else {
                application = context.applicationContext as Application
            }
            if (application is DriverApp) {
                return application
            } else {
                throw RuntimeException("The application does not extend class " + DriverApp::class.java.name)
            }
        }
    }
}
