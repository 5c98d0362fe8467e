// Stand-in for androidx.appcompat's MenuWrapperICS: a framework Menu that forwards to the support menu it wraps.
package app.menu

import android.content.Context
import android.view.Menu

class MenuWrapper(@JvmField val context: Context?, @JvmField val wrapped: MenuInterface) : Menu by wrapped
