// Stand-in for the reCAPTCHA SDK's tasks client: the handle a captcha check runs through.
package com.google.android.recaptcha;

public interface RecaptchaTasksClient {
}
