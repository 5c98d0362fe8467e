/*
 * Shared helpers for device signals. addSignal appends a normalized key and value as a
 * DeviceSignal to a list. getStandbyBucket reads the app standby bucket once and keeps the outcome
 * in a static field.
 */
package app.device;

import payments.DeviceSignal;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;

import logging.Logger2;

import loglevels.LogLevel;

import commonutil.TextUtils2;

import java.util.List;

public abstract class DeviceSignals {
    public static final Logger2 LOG = Logger2.getLogger(DeviceSignals.class);

    // Integer.MIN_VALUE marks a bucket that has not been looked up yet
    public static Integer standbyBucket = Integer.MIN_VALUE;

    /**
     * The value is dropped when normalization leaves no text. When it is kept, a key such as
     * "ROOTED" is stored as "ANDROID_ROOTED".
     */
    public static void addSignal(String k, String s, List list) {

        String devSignalVal = TextUtils2.normalize(s);
        if (TextUtils2.hasText(devSignalVal)) {

            list.add(new DeviceSignal("ANDROID_".concat(k), devSignalVal));
        }

    }


    public static Integer getStandbyBucket(Context context) {
        // The lookup runs only while the field still holds the sentinel. Afterwards it holds
        // either the bucket or null, and both stop any further lookup.
        if((standbyBucket!=null && standbyBucket == Integer.MIN_VALUE)) {
            // getAppStandbyBucket exists from API 28 (P) onward, so older devices cache null.
            if((Build.VERSION.SDK_INT < Build.VERSION_CODES.P)) {
                standbyBucket = null;
            } else {
                try {
                    UsageStatsManager mgr = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
                    standbyBucket = Integer.valueOf(mgr.getAppStandbyBucket());
                    return standbyBucket;
                } catch (Exception e) {
                    LOG.log(LogLevel.DEBUG, e, "Exception during detecting app's standby bucket");
                    standbyBucket = null;
                    return standbyBucket;
                }
            }
        }
        return standbyBucket;
    }
}
