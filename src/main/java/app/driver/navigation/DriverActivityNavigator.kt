/*
 * An ActivityNavigator for the given activity that also serves as a DriverNavigator.
 */
package app.driver.navigation

import android.app.Activity
import app.activities.ActivityNavigator
import app.driver.core.DriverNavigator

class DriverActivityNavigator(activity: Activity) : ActivityNavigator(activity), DriverNavigator
