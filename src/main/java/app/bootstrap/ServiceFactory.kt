/*
 * A Supplier that builds one object per get call, chosen by the caseId fixed at construction;
 * codes 0 to 28 each have a branch, and any other code takes the last one. Most branches read the
 * context or application from module.scope, while a few pull shared dependencies from module's
 * providers at call time. Nothing is cached here, so each get call runs its branch again.
 */
package app.bootstrap

import android.app.Application
import android.os.Looper
import com.lanviren.taxi.driver.R
import app.checkout.cardform.CardFormStrings
import app.device.DeviceStateMonitor
import app.exception.ErrorTracker
import app.phone.ApplicationHolder
import app.phone.ContextHolder
import app.phone.ForegroundTracker
import app.phone.PhoneConfig
import app.phone.PhoneContacts
import app.phone.PhoneDialer
import app.phone.PhoneInfo
import app.phone.PhoneLocator
import app.phone.PhoneRegistry
import app.phone.PhoneState
import app.phone.Preferences
import app.phone2.PhoneNumberParser
import app.presenter.TaggedAdapter
import app.presenter.TaggedDelegate
import appcontext.AppContextHolder
import bridges.ServiceBridge
import bridges.SettingsBridge
import commonutil.TextUtils2
import dispatching.Dispatcher
import errorhandling.ErrorHandler
import events.Factory
import events.Wrapper
import gateway.Gateway
import gmsclients.ClientApis
import gmsclients.ClientOptions
import gmsclients.ServicesClient
import localization.Formatter
import localization.ResourceLoader
import logging.LogConfig
import logging.Logger2
import mappers.ExceptionMapper
import navigation.ForegroundNavigator as Navigator
import phoneformat.PhoneFormatter
import platform.PlatformBridge
import repository.Repository
import resourcehelper.ResourceHelper
import resourceprovider.ResourceProvider
import serviceprovider.ServiceProvider
import urls.UrlBuilder
import java.util.function.Supplier

class ServiceFactory(private val module: AppComponents, private val caseId: Int) : Supplier<Any> {

    override fun get(): Any {
        return when (caseId) {
            0 -> {
                val context = module.scope.context
                // The app_id resource is preferred; the package name is used only when that string
                // is null or empty.
                val applicationId = context.getResources().getString(R.string.app_id)
                val final = if (TextUtils2.isEmptyOrNull(applicationId)) {
                    val packageName: String = context.getPackageName()
                    // 21 is the length of the checked prefix, so the substring keeps what follows
                    // it, and the prefix followed by driver gives driver; other package names pass
                    // through unchanged.
                    val newName = if (packageName.startsWith("com.acmesoftware.cab.")) {
                        val prefix: String = packageName.substring(21)
                        prefix
                    } else {
                        packageName
                    }
                    newName
                } else {
                    applicationId
                }

                // The chosen name is passed to CardFormStrings.joinPackage together with android.
                // as the first argument.
                CardFormStrings.joinPackage("android.", final)
            }
            1 -> {

                // Each dependency is fetched from its provider in this order before SessionConfig
                // is built.
                val eventSource = module.eventSource.get()
                val store = module.store.get()
                val diskCache = module.diskCache.get()
                val apiKey = module.apiKey.get()
                val baseUrl = module.baseUrl.get()
                val logSink = module.logSink.get()
                SessionConfig(
                    eventSource, store,
                    diskCache, apiKey, baseUrl, logSink
                )
            }
            2 -> {
                val context = module.scope.context
                // Each call wraps the context in a new TaggedDelegate for the ErrorHandler.
                val dispatcher = TaggedDelegate(context)
                val reporter = module.errorReporter.get()
                ErrorHandler(dispatcher, reporter)
            }
            3 -> {
                val applicationContext = module.scope.context.getApplicationContext()
                val contextHolder = AppContextHolder(applicationContext)
                Gateway(contextHolder)
            }
            4 -> {
                val contextProvider = module.scope.context
                val helper = ResourceHelper(contextProvider)
                ResourceProvider(helper)
            }
            5 -> {
                // The scope's provider must return a PhoneConfig or this cast throws; its stack is
                // passed to the formatter.
                val config = module.scope.provider.get() as PhoneConfig
                val scope = module.scope
                val context = scope.context
                PhoneFormatter(context, config.stack)
            }
            6 -> {
                val context = module.scope.context
                PhoneRegistry(context)
            }
            7 -> {
                val scope = module.scope
                val context = scope.context
                // The result is discarded; the cast only throws ClassCastException if the provider
                // yields something else.
                scope.provider.get() as AppServices
                val phoneState = PhoneState(0)
                // The returned logger is not stored.
                Logger2.forClass(PhoneState::class.java)
                // the clients below are created but not kept
                val defaultOptions = ClientOptions()
                val defaultSettings = com.google.android.gms.common.api.e_2.c
                val defaultApi = ClientApis.defaultApi
                ServicesClient(context, null, defaultApi, defaultOptions, defaultSettings)
                val mainThreadOptions = ClientOptions()
                val exceptionMapper = ExceptionMapper(22)
                val mainLooper = Looper.getMainLooper()
                // Unlike the default settings, these are built from ExceptionMapper(22) and the
                // main Looper.
                val mainThreadSettings = com.google.android.gms.common.api.e_2(exceptionMapper, mainLooper)
                val mainThreadApi = ClientApis.mainThreadApi
                ServicesClient(context, null, mainThreadApi, mainThreadOptions, mainThreadSettings)
                // Only phoneState reaches the caller, yet the work above repeats on every call.
                phoneState
            }
            8 -> {
                val context = module.scope.application
                ResourceLoader(context)
            }
            9 -> {

                val contextProvider = module.scope.context
                val dispatcher = TaggedAdapter(contextProvider)
                UserPropertyReporter(dispatcher)
            }
            10 -> {
                val context = module.scope.context
                val applicationInfo = context.applicationInfo
                // Returns the application label text read through its labelRes id.
                val str = context.getString(applicationInfo.labelRes)
                str
            }
            11 -> {
                PhoneContacts(module.scope.context)
            }
            12 -> {
                val context = module.scope.application
                Formatter(context)
            }
            13 -> {
                val dialer = PhoneDialer(module.scope.context)
                PhoneNumberParser(dialer)
            }
            14 -> {
                val context = module.scope.context
                ContextHolder(context)
            }
            15 -> {
                // Hands a ServiceFactory for code 28 to the ServiceProvider; no ForegroundTracker
                // is built at this point.
                val f = ServiceProvider(ServiceFactory(module, 28))
                f
            }
            16 -> {
                val context = module.scope.context
                PlatformBridge(context)
            }
            17 -> {
                val scope = module.scope
                val context = scope.context
                Navigator(context, scope.foregroundActivityObservable)
            }
            18 -> {
                val string = module.scope.context.getString(2131886291)
                // An empty or missing resource gives an empty string and UrlBuilder is not called.
                if (!string.isNullOrEmpty()) UrlBuilder.build("https://", string, "/navigate?") else ""
            }
            19 -> {
                val context = module.scope.context
                ServiceBridge(context)
            }
            20 -> {
                val reporter = module.errorReporter.get()
                // The cast requires the application context to be an Application.
                val application = module.scope.context.getApplicationContext() as Application
                val applicationHolder = ApplicationHolder(application)
                val dispatcher = Dispatcher(15)
                ErrorTracker(reporter, applicationHolder, dispatcher)
            }
            21 -> {
                val context = module.scope.context
                Preferences(context)
            }
            22 -> {
                val eventSource = module.eventSource.get()
                val apiKey = module.apiKey.get()
                val baseUrl = module.baseUrl.get()
                LogConfig(eventSource, apiKey, baseUrl)
            }
            23 -> {
                val diskCache = module.diskCache.get()
                Repository(diskCache)
            }
            24 -> PhoneInfo.create(module.scope.context)
            25 -> {
                val context = module.scope.context
                DeviceStateMonitor(context)
            }
            // Returns the provider's object itself, unlike case 7, which casts it and discards it.
            26 -> module.scope.provider.get() as AppServices
            27 -> {
                val context = module.scope.context
                SettingsBridge(context)
            }
            28 -> {
                val scope = module.scope
                // The tracker shares the scope's foreground activity observable, the same one
                // passed to the navigator in case 17.
                val tracker = ForegroundTracker()
                tracker.foregroundActivityObservable = scope.foregroundActivityObservable
                tracker
            }
            else -> {
                val context = module.scope.context
                val locator = PhoneLocator(context)
                val wrapper = Wrapper(locator)
                Factory(wrapper)
            }
        }
    }
}
