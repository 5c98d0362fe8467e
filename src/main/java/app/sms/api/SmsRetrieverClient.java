/*
 * Connects to the Play services SMS retriever service: the base client binds with the start
 * action, and createInterface wraps the returned binder for calls. It also declares the minimum
 * APK version, the features the service offers and that telemetry is used.
 */
package app.sms.api;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.g_2;
import com.google.android.gms.common.api.h_2;

import app.core.RetryingRequest;

import capabilities.ApiFeature;
import clients.ServiceClient;

public final class SmsRetrieverClient extends ServiceClient {
   @Override
   public int minApkVersion() {
      return 12451000;
   }

   @Override
   public ApiFeature[] apiFeatures() {
      return SmsRetrieverFeatures.features;
   }

   @Override
   public IInterface createInterface(IBinder iBinder) {
      // A null binder gives no interface. A local interface is reused when the binder belongs to
      // this process; otherwise a new proxy wraps the binder.
      if (iBinder == null) {
         return null;
      } else {
         // This descriptor must match the one returned by serviceDescriptor, or the local lookup
         // finds nothing.
         IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
         return (IInterface)(iInterface instanceof SmsRetrieverApiService ? (SmsRetrieverApiService)iInterface : new SmsRetrieverApiService(iBinder));
      }
   }

   @Override
   public String startServiceAction() {
      return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
   }

   @Override
   public String serviceDescriptor() {
      return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
   }

   @Override
   public boolean usesTelemetry() {
      return true;
   }

   public SmsRetrieverClient(Context context, Looper looper, int serviceId, RetryingRequest request, g_2 callbacks, h_2 listener, int flags) {
      super(context, looper, serviceId, request, callbacks, listener, flags);
   }
}
