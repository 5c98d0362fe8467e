/*
 * API entry for the SMS retriever service; it adds nothing to ApiBase and passes all its arguments
 * up unchanged.
 */
package app.sms.api;

import android.app.Activity;
import android.content.Context;

import apis.ApiBase;
import shared.ApiDescriptor;

public final class SmsRetrieverApi extends ApiBase {
   public SmsRetrieverApi(Context context, Activity activity, ApiDescriptor api, com.google.android.gms.common.api.b_2 options, com.google.android.gms.common.api.e_2 settings) {
      super(context, activity, api, options, settings);
   }
}
