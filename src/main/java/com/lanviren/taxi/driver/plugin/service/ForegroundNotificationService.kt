/*
 * Runs a foreground service that keeps a status notification shown and holds a partial wake lock
 * for its lifetime. onCreate posts a default notification, may complete the Play services subject,
 * posts a main-thread task and acquires the wake lock. Each onStartCommand rebuilds the
 * notification from the intent's title, text and icon extras. Both paths share mainIntent and
 * enter the foreground through startForegroundCompat. The companion keeps the live instance, which
 * onDestroy clears along with the wake lock before notifying the driver component.
 */
package com.lanviren.taxi.driver.plugin.service

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import com.lanviren.taxi.driver.DriverApp
import app.device.SubjectHolder
import intents.MainIntentSupplier
import logging.Logger2
import q1.o_2
import support.MainThreadTask
import t4.e_2
import utils.ValueUtils

class ForegroundNotificationService : Service() {

    /**
     * Intent behind the notification's PendingIntent, shared by onCreate and onStartCommand.
     */
    @JvmField
    var mainIntent: Intent? = null

    /**
     * Held from onCreate until onDestroy.
     */
    @JvmField
    var wakeLock: PowerManager.WakeLock? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        logger.info("ForegroundNotificationService onCreate")
        // Set before anything else; onDestroy clears it only if it still points to this object.
        instance = this
        val notificationBuilder = o_2(this, "channel_status_change")
        mainIntent = ValueUtils.getOrCreate(mainIntent, MainIntentSupplier(this, 0)) as Intent?
        notificationBuilder.t.icon = 2131231319
        notificationBuilder.e = o_2.b(this.applicationInfo.loadLabel(packageManager).toString())
        notificationBuilder.f = o_2.b(resources.getString(2131886148))
        notificationBuilder.g = PendingIntent.getActivity(this, -1, mainIntent, PendingIntent.FLAG_IMMUTABLE)
        notificationBuilder.t.`when` = System.currentTimeMillis()
        notificationBuilder.f(null)
        notificationBuilder.c(0)
        notificationBuilder.d(2, true)
        notificationBuilder.j = 0
        startForegroundCompat(notificationBuilder)
        // Google Play services are available
        if (e_2.e.c(this, t4.f_2.a) == 0) {
            SubjectHolder.playServicesReady.onComplete()
        }

        Handler(Looper.getMainLooper()).post(MainThreadTask(this, 17))

        // Any earlier lock is released before a new one is taken, so a second onCreate on this
        // object would not leave the first lock held.
        wakeLock?.release()
        wakeLock = null
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, ForegroundNotificationService::class.java.name)
        // Acquired without a timeout, so it stays held until onDestroy releases it.
        wakeLock!!.acquire()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // With a null intent no extras are read and the notification posted in onCreate stays as
        // it was.
        if (intent == null) {
            logger.warn("ForegroundNotificationService onStartCommand with null intent. Probably app service was restarted by system.")
            return START_STICKY
        }
        logger.info("ForegroundNotificationService onStartCommand")
        val notificationTitle = intent.getStringExtra("notificationTitle")
        val notificationText = intent.getStringExtra("notificationText")
        // The icon falls back to -1 when the extra is missing, and that value is used as the icon
        // unchanged.
        val notificationIconId = intent.getIntExtra("notificationIconId", -1)

        val notificationBuilder = o_2(this, "channel_status_change")
        mainIntent = ValueUtils.getOrCreate(mainIntent, MainIntentSupplier(this, 1)) as Intent?
        notificationBuilder.t.icon = notificationIconId
        notificationBuilder.e = o_2.b(notificationTitle)
        notificationBuilder.f = o_2.b(notificationText)
        notificationBuilder.g = PendingIntent.getActivity(this, -1, mainIntent, PendingIntent.FLAG_IMMUTABLE)
        notificationBuilder.t.`when` = System.currentTimeMillis()
        notificationBuilder.f(null)
        notificationBuilder.c(0)
        notificationBuilder.d(2, true)
        notificationBuilder.j = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            notificationBuilder.n = "navigation"
        }
        startForegroundCompat(notificationBuilder)
        logger.info("ForegroundNotificationService started")

        // START_STICKY on both paths asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    /**
     * Below Q, startForeground(1, …) is called directly and any exception propagates. From Q on,
     * the call is wrapped and a failure is only logged. Android 14 and later go through one
     * helper, and Q through 13 go through another.
     */
    fun startForegroundCompat(builder: o_2) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                val notification = builder.a()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    q1.f_2.f(this, notification)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    q1.f_2.e(this, notification)
                } else {
                    startForeground(1, notification)
                }
            } catch (e: Exception) {
                logger.error("Exception of calling 'startForeground' method", e)
            }
        } else {
            startForeground(1, builder.a())
        }
    }

    /**
     * The static instance is cleared only when it still refers to this object, so a newer service
     * instance is not wiped.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (instance === this) {
            instance = null
        }
        wakeLock?.release()
        wakeLock = null

        // getDriverComponent may build the components here if they do not exist yet.
        DriverApp.fromContext(this).getDriverComponent().onServiceDestroyed(this)
    }

    companion object {
        @JvmField
        var instance: ForegroundNotificationService? = null

        @JvmField
        val logger: Logger2 = Logger2.create(ForegroundNotificationService::class.java)
    }
}
