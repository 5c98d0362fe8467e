// Stand-in for Stripe's WeChat Pay redirect next action (under the payments package): holds the WeChat request.
package payments

class WechatPayPayloadHolder(@JvmField val weChat: WechatPayPayload) : models.ParsedPayload()
