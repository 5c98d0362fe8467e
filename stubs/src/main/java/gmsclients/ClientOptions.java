// Stand-in for play-services' client API options (Api.ApiOptions.NoOptions): a client built with no options.
package gmsclients;

public final class ClientOptions implements com.google.android.gms.common.api.b_2 {
}
