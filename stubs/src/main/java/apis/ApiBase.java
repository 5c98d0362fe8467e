// Stand-in for play-services' client API base (GoogleApi): holds what a client API was built with.
package apis;

import android.app.Activity;
import android.content.Context;

import shared.ApiDescriptor;

public class ApiBase {
    public final Context context;
    public final Activity activity;
    public final ApiDescriptor api;
    public final com.google.android.gms.common.api.b_2 options;
    public final com.google.android.gms.common.api.e_2 settings;

    public ApiBase(Context context, Activity activity, ApiDescriptor api,
            com.google.android.gms.common.api.b_2 options, com.google.android.gms.common.api.e_2 settings) {
        this.context = context;
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
