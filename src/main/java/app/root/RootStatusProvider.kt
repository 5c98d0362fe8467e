/*
 * Builds a root-status stream from the stored IS_ROOTED_KEY enum preference. Each stored value is
 * wrapped in an Optional by OptionalMapper, and that stream is passed to c together with an empty
 * Optional. The result is then combined through e_2 with a check that bf.m_2 builds from the
 * context and preferences.
 */
package app.root

import android.content.Context
import bj.h_2
import bj.t_2
import ij.e_2
import logging.Logger2
import mj.n_2
import app.device.BootAwarePreferences
import app.device.EnumPreferences
import java.util.Optional

abstract class RootStatusProvider {
    companion object {
        @JvmField
        val logger: Logger2 = Logger2.create(RootStatusProvider::class.java)

        @JvmStatic
        fun rootStatus(context: Context, sharedPreferences: BootAwarePreferences): h_2 {
            val isRooted = EnumPreferences.observeEnum(sharedPreferences, "IS_ROOTED_KEY", Ch.v_2(12))
            val firstStatus: t_2 = y3.m_2.C(n_2(isRooted, OptionalMapper, 1)).c(Optional.empty<RootStatus>())
            val rootCheck = bf.m_2(4, context, sharedPreferences)
            val result: h_2 = y3.m_2.C(e_2(firstStatus, rootCheck, 1))
            return result
        }
    }
}
