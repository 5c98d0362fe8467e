package app.verification

import app.delegate.FlexibleDelegate

/**
 * Gets reCAPTCHA tokens; [tracer] times each token request.
 */
class RecaptchaVerifier(@JvmField val tracer: FlexibleDelegate)
