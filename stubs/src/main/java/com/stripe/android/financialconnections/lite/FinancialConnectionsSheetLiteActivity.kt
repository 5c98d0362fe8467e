// Stand-in for the Stripe financial-connections sheet activity (started with its arguments).
package com.stripe.android.financialconnections.lite

import android.app.Activity

open class FinancialConnectionsSheetLiteActivity : Activity()
