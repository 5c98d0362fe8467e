// Stand-in for the Play Install Referrer client: no referrer service is reachable here, so a client reports it unavailable; the response codes and the details it gives.
package com.android.installreferrer.api

import android.os.RemoteException

interface InstallReferrerStateListener {
    fun onInstallReferrerSetupFinished(responseCode: Int)
    fun onInstallReferrerServiceDisconnected()
}

class ReferrerDetails(val installReferrer: String?)

open class InstallReferrerClient {
    var isConnected = false
        private set

    open fun startConnection(listener: InstallReferrerStateListener) {
        listener.onInstallReferrerSetupFinished(InstallReferrerResponse.SERVICE_UNAVAILABLE)
    }

    open val installReferrer: ReferrerDetails
        get() = throw RemoteException("The install referrer service is not connected")

    open fun endConnection() {
        isConnected = false
    }

    object InstallReferrerResponse {
        const val SERVICE_UNAVAILABLE = 1
        const val FEATURE_NOT_SUPPORTED = 2
        const val OK = 0
    }
}
