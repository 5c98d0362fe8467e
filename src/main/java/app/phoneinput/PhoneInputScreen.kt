package app.phoneinput

/**
 * The screen a phone number is entered on: an app activity, which holds its subscriptions.
 */
typealias PhoneInputScreen = base.BaseActivity
