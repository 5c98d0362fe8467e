package app.labels

import app.model2.PaymentChannel

object PaymentLabels {
    /**
     * The name a top-up channel is shown by: the payment service's own name, or what the driver
     * pays with.
     */
    @JvmStatic
    fun labelOf(channel: PaymentChannel): String = when (channel) {
        PaymentChannel.BY_COUPON -> "Coupon"
        PaymentChannel.BY_CARD -> "Card"
        PaymentChannel.BY_MTN -> "MTN Mobile Money"
        PaymentChannel.BY_MPESA -> "M-Pesa"
        PaymentChannel.BY_GOPAY -> "GoPay"
        PaymentChannel.BY_ORANGE_MONEY -> "Orange Money"
        PaymentChannel.BY_ZAIN_CASH -> "Zain Cash"
        PaymentChannel.BY_PIX -> "Pix"
        PaymentChannel.BY_FAWRY -> "Fawry"
        PaymentChannel.BY_RAHAL -> "Rahal"
        PaymentChannel.BY_DANA_E_WALLET -> "DANA"
    }
}
