/*
 * Contract for looking up a version string through an Android Context.
 */
package app.analytics;

import android.content.Context;

public interface VersionProvider {
  String getVersion(Context ctx);
}
