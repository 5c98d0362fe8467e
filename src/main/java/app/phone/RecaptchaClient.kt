/*
 * Holds a RecaptchaTasksClient as a CaptchaClient implementation.
 */
package app.phone

import app.captcha.CaptchaClient
import com.google.android.recaptcha.RecaptchaTasksClient

class RecaptchaClient(
    val client: RecaptchaTasksClient
) : CaptchaClient
