package fragments

import android.app.Fragment

/**
 * A fragment that hosts pages.
 */
open class HostFragment : Fragment()
