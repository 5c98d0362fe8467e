package app.captchaerrors

/** The captcha client is set up wrongly (package name not allowed, site key invalid). */
class CaptchaSetupException(cause: Throwable) : Exception(cause)
