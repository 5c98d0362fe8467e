package app.captchaerrors

/** The captcha check failed for want of a network. */
class CaptchaNetworkException(cause: Throwable) : Exception(cause)
