// Stand-in for Stripe's WeChat Pay next-action data (under the payments package): the WeChat payment request fields.
package payments

class WechatPayPayload(
    @JvmField val appId0: String?,
    @JvmField val appId: String?,
    @JvmField val nonce: String?,
    @JvmField val packageValue: String?,
    @JvmField val partnerId: String?,
    @JvmField val prepayId: String?,
    @JvmField val sign: String?,
    @JvmField val timestamp: String?,
    @JvmField val qrCodeUrl: String?,
)
