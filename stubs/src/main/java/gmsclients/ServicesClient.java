// Stand-in for a play-services client API (GoogleApi subclass): holds what it was built with.
package gmsclients;

import android.app.Activity;
import android.content.Context;
import shared.ApiDescriptor;

public final class ServicesClient extends apis.ApiBase {
    public ServicesClient(Context context, Activity activity, ApiDescriptor api,
            com.google.android.gms.common.api.b_2 options, com.google.android.gms.common.api.e_2 settings) {
        super(context, activity, api, options, settings);
    }
}
