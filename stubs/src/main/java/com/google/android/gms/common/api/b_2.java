// Stand-in for play-services' API options type (Api.ApiOptions): the options a client API is built with.
package com.google.android.gms.common.api;

public interface b_2 {
}
