package gateway

import appcontext.AppContextHolder

/** The app's gateway, over the application context. */
class Gateway(@JvmField val contextHolder: AppContextHolder)
