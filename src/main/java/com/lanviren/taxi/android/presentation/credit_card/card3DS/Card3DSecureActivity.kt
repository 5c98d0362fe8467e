package com.lanviren.taxi.android.presentation.credit_card.card3DS

import base.BaseScreenActivity

/**
 * The screen where a card payment's 3-D Secure check is completed.
 */
open class Card3DSecureActivity : BaseScreenActivity()
