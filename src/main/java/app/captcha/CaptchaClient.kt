package app.captcha

/**
 * Client that checks the user is a person before a sign-in step.
 */
interface CaptchaClient
