// Stand-in for the Stripe SDK's 3DS1 web-view activity: its web view (A().d), its view model (C()) and how it leaves (y: hands back the result, source cancelable, and finishes).
package com.stripe.android.view

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import app.providers.AnalyticsExecutor
import app.providers.AnalyticsRequestFactory
import flowresult.UnvalidatedResult

open class PaymentAuthWebViewActivity : Activity() {
    private var binding: AuthWebViewBinding? = null
    private var viewModel: AuthWebViewModel? = null

    fun A(): AuthWebViewBinding = binding ?: AuthWebViewBinding(WebView(this)).also { binding = it }

    fun C(): AuthWebViewModel = viewModel ?: AuthWebViewModel(
        AnalyticsRequestFactory(applicationContext, { null }, emptySet<String>()),
        AnalyticsExecutor(),
        UnvalidatedResult(clientSecret = intent?.getStringExtra("client_secret")),
    ).also { viewModel = it }

    fun y() {
        setResult(RESULT_OK, Intent().putExtras(C().paymentResult().copy(canCancelSource = true).toBundle()))
        finish()
    }
}

class AuthWebViewBinding(@JvmField val d: WebView)

class AuthWebViewModel(
    @JvmField val requestFactory: AnalyticsRequestFactory,
    @JvmField val analyticsExecutor: AnalyticsExecutor,
    private val result: UnvalidatedResult,
) {
    fun paymentResult(): UnvalidatedResult = result
}
