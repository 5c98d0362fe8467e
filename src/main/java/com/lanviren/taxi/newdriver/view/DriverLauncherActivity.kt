/*
 * Launcher entry activity for the driver app. onCreate accepts only an ACTION_MAIN intent whose
 * single category is LAUNCHER; for any other intent it finishes and restarts itself in a cleared
 * task, keeping the intent's data and extras. It then sets the status bar style from the theme,
 * records itself and the start orientation in the child manager, shows the launcher screen, starts
 * a prefetch thread, and publishes the query parameters or extras of a new matching launch intent
 * as an ExtrasEvent. Later lifecycle callbacks go through the LocationUpdateHandler delegate,
 * which is asked to proceed on every resume and after request 1024 returns OK.
 */
package com.lanviren.taxi.newdriver.view

import F2.Checks
import F9.AppInfo
import R7.TextHelper
import Td.Prefetcher
import Td.StatusBarIconHelper
import a8.BrowserHost
import b8.NightMode
import app.dispatch6.ForwardingHandler
import app.driver.location.LocationUpdateHandler
import app.dispatch8.BaseNode
import nd.DriverSession
import nd.LauncherSession
import graphics.ActionDispatcherB
import r9.LauncherCallbacks
import u4.B_2
import g5.b_2
import Le.AndroidChildManager
import Nd.IntentRouter
import y8.ExtrasEvent
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.lanviren.taxi.driver.R

class DriverLauncherActivity : DriverSession(), LauncherCallbacks {

    /**
     * Set in onCreate before super.onCreate, and every later lifecycle method reads it.
     */
    private lateinit var launcherDelegate: LocationUpdateHandler

    /** The Play services error dialog shown (SwitchLambda kind 9), if any. */
    @JvmField var a0: android.app.Dialog? = null

    /** Puts the launcher screen up behind a dialog, when onCreate left it out. */
    fun C() { if (!layoutInflated) { layoutInflated = true; Checks.setContent(this, R.layout.driver_launcher_screen) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        val dialogCreator = ActionDispatcherB(14)
        val delegate = LocationUpdateHandler(this, dialogCreator)

        // The activity must only be started as the launcher entry point, otherwise it is restarted as such
        val categories = intent.categories
        // Any other action, missing categories, or more than one category leads to a restart; for
        // example, MAIN with both LAUNCHER and a second category gives a size of 2 and restarts.
        if (Intent.ACTION_MAIN != intent.action || categories == null ||
            categories.size != 1 || !categories.contains(Intent.CATEGORY_LAUNCHER)
        ) {
            Log.w(
                toString(),
                "$javaClass is standard activity but with single task launch mode behavior. Start the activity only with ACTION_MAIN action and category CATEGORY_LAUNCHER. Restarting activity..."
            )
            // onCreate does not return after this branch; the later blocks skip their work only
            // when isFinishing is true.
            finishWith(NightMode.DEFAULT_SYSTEM)
            val restartIntent = Intent(applicationContext, javaClass)
            restartIntent.action = Intent.ACTION_MAIN
            // NEW_TASK is required when starting an activity from the application context, and
            // CLEAR_TASK removes the old task so that the new instance becomes its root.
            restartIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            restartIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            restartIntent.data = intent.data
            val extras = intent.extras
            if (extras != null) {
                restartIntent.putExtras(extras)
            }
            applicationContext.startActivity(restartIntent)
        }

        launcherDelegate = delegate
        // The delegate is assigned before super.onCreate, so it is already set when the base class
        // runs.
        super.onCreate(savedInstanceState)

        val activity = launcherDelegate.activity as DriverLauncherActivity
        val value = TypedValue()
        activity.theme.resolveAttribute(2130969348, value, true)
        // A non-zero data value from the resolved theme attribute turns on the light status bar
        // icons.
        StatusBarIconHelper.setLightStatusBar(activity, value.data != 0)
        if (!activity.isFinishing) {
            val childManager = activity.launcherSession.component.childManager as AndroidChildManager
            childManager.firstActivity = activity
            val orientation = activity.resources.configuration.orientation
            childManager.startOrientation = orientation
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                BrowserHost.logEvent("Driver_OrientationOnStart_Portrait")
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                BrowserHost.logEvent("Driver_OrientationOnStart_Landscape")
            }
            // Setting this flag stops C() from setting the launcher layout a second time.
            activity.layoutInflated = true
            Checks.setContent(activity, R.layout.driver_launcher_screen)
            val textView = activity.findViewById<View>(R.id.launcher_text) as TextView
            TextHelper.applyStyle(textView, 7, false)
            // The label must be a String; any other type fails this cast.
            textView.text = AppInfo.label as String
        }

        // A new background thread is started for the prefetch on every onCreate, even when the
        // activity is finishing.
        Thread(Prefetcher(activity.applicationContext, 0)).start()

        // Forward deep link parameters of a not yet handled launch intent
        if (!activity.isFinishing) {
            val launchIntent = activity.intent
            if (launchIntent != null) {
                val events = IntentRouter.events
                // Compared by identity, so the same Intent object is published only once, even if
                // onCreate runs again with it.
                if (launchIntent !== IntentRouter.lastIntent) {
                    IntentRouter.lastIntent = launchIntent
                    val action = launchIntent.action
                    val launchCategories = launchIntent.categories ?: emptySet()
                    // An intent with no categories passes the category check, because an empty set
                    // is contained in any set.
                    if (action != null && IntentRouter.actions.contains(action) &&
                        IntentRouter.categories.containsAll(launchCategories)
                    ) {
                        val data = launchIntent.data
                        if (data != null) {
                            // Query parameters take precedence: when the intent has data, its
                            // extras are ignored. For example, query keys order and mode become a
                            // map with both keys, and a key without a value maps to null.
                            val params = data.queryParameterNames.associateWith { data.getQueryParameter(it) }
                            if (params.isNotEmpty()) {
                                events.onNext(ExtrasEvent(params))
                            }
                        } else {
                            val extras = launchIntent.extras
                            if (extras != null) {
                                val params = extras.keySet()
                                    .associateWith { extras.get(it)?.toString() ?: "" }
                                    .toMutableMap()
                                if (params.isNotEmpty()) {
                                    if (params.containsKey("DeliveryUrl")) {
                                        // Adds a navigation type to the event whenever a
                                        // DeliveryUrl extra is present.
                                        params["NAVIGATION_INFO_TYPE"] = "DELIVERY_ORDER_TYPE"
                                    }
                                    events.onNext(ExtrasEvent(params))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        val delegate = launcherDelegate
        val activity = delegate.activity as DriverLauncherActivity
        val listener = ForwardingHandler(delegate, 14)
        B_2.e("Must be called on the UI thread")
        b_2(activity, listener).execute()
    }

    override fun onResume() {
        super.onResume()
        val delegate = launcherDelegate
        val activity = delegate.activity as DriverLauncherActivity

        // This branch runs when there is no active node, or the active node reports success, and
        // the activity is not finishing.
        if ((!activity.launcherSession.activeNode().isPresent ||
                (activity.launcherSession.activeNode().get() as BaseNode).success) && !activity.isFinishing
        ) {
            val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // In lock task mode the session is recreated for this activity
            if (activityManager.lockTaskModeState != 0) {
                activity.launcherSession.unbind()
                val session = activity.launcherSession
                val app = session.app
                if (app != null) {
                    session.callback = null
                    session.component = null
                    app.sessionManager().unregister(session)
                    session.app = null
                }
                activity.launcherSession = LauncherSession(activity)
                activity.launcherSession.attach(activity, null)
            } else {
                // Outside lock task mode nothing is rebuilt; only a warning is logged.
                activity.logger.warn("Unknown state of application. LauncherActivity is resumed but has no any active callback.")
            }
        }

        // Runs on every resume, whichever branch above was taken.
        delegate.proceed()
    }

    override fun onDestroy() {
        val delegate = launcherDelegate
        val activity = delegate.activity as DriverLauncherActivity
        activity.launcherSession.unbind()
        if (activity.isFinishing) {
            // The flag is reset only on a real finish, not when the activity is destroyed for
            // recreation.
            delegate.launched = false
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val delegate = launcherDelegate
        // Only request 1024 with RESULT_OK resumes the launch flow; every result is still passed
        // on to super.
        if (requestCode == 1024 && resultCode == RESULT_OK) {
            delegate.proceed()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 on, Back sends the whole task to the background instead of finishing
            // this activity.
            moveTaskToBack(true)
        } else {
            super.onBackPressed()
        }
    }
}
