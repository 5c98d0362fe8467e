// Stand-in for the reCAPTCHA SDK's tasks client: the handle a captcha check runs through; executeTask asks a token for an action.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);
}
