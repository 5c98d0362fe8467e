/*
 * Lists the SMS retriever features with their version numbers, with user consent also exposed as
 * its own field.
 */
package app.sms.api;

import capabilities.ApiFeature;

public abstract class SmsRetrieverFeatures {
   public static final ApiFeature userConsent = new ApiFeature("user_consent", 3L);
   /**
    * The user consent entry is the same object as the static field, not a copy.
    */
   public static final ApiFeature[] features = new ApiFeature[]{new ApiFeature("sms_code_autofill", 2L), new ApiFeature("sms_code_browser", 2L), new ApiFeature("sms_retrieve", 1L), userConsent, new ApiFeature("missed_call_retriever", 2L)};
}
