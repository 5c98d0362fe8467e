/*
 * Builds a new emulator or root detection chain on each call, chosen by kind. Kind 0 maps four
 * emulator checks through OptionalMapper steps into one Boolean, while any other kind wraps
 * RootCheck's result. In both branches C_2 combines that result with a 1000 ms timer on Aj.e_2.b
 * and a fallback built from the empty source, and a storage consumer is attached to the outcome.
 */
package app.delegate

import android.content.Context
import app.checks.IndexedCheck
import app.consumers.StorageConsumer
import app.device.BootAwarePreferences
import app.emulator.EmulatorCheck
import app.emulator.EmulatorCheckVariant
import app.root.RootCheck
import app.security.DeviceLog
import bj.h_2
import ej.j_2
import java.util.Objects
import java.util.Optional
import java.util.concurrent.TimeUnit
import mj.C_2
import mj.n_2
import reactive.D_2
import reactive.I_2
import reactive.U_2
import y3.m_2

class IntegrityCheckSupplier(
    @JvmField val context: Context,
    @JvmField val storage: BootAwarePreferences,
    @JvmField val kind: Int
) : j_2 {

    override fun get(): Any {
        val empty = mj.j_2.a
        when (kind) {
            0 -> {
                val scheduler = ChainHelper.SCHEDULER
                // IndexedCheck and both variants run on ChainHelper.SCHEDULER, while EmulatorCheck
                // gets Aj.e_2.c.
                val checks = listOf(
                    ChainHelper.buildChain(IndexedCheck(11), scheduler),
                    ChainHelper.buildChain(EmulatorCheck(context), Aj.e_2.c),
                    ChainHelper.buildChain(EmulatorCheckVariant(context, 0), scheduler),
                    ChainHelper.buildChain(EmulatorCheckVariant(context, 1), scheduler)
                )
                // Kind 0's fallback passes CheckSubscribeConsumer(storage, 0) to f rather than
                // DeviceFlagConsumer.
                val fallback = m_2.C(empty).f(CheckSubscribeConsumer(storage, 0))
                val sources = bj.m_2.o(checks)
                // SINGLE_CHAIN maps each check so that only true becomes Optional.of(true) and an
                // error becomes an empty Optional.
                val detections = m_2.D(D_2(sources, OptionalMapper.SINGLE_CHAIN, 1))
                val limited = m_2.D(I_2(detections, 5))
                val first = m_2.C(U_2(limited, 0)).c(Optional.of(false))
                // FLATTEN_MAPPER's test is true only for a present Optional, and UNWRAP_OPTIONAL's
                // apply then returns the Boolean inside it.
                val present = m_2.C(ij.b_2(2, first, OptionalMapper.FLATTEN_MAPPER))
                val result = m_2.C(n_2(present, OptionalMapper.UNWRAP_OPTIONAL, 1))
                val unit = TimeUnit.MILLISECONDS
                Objects.requireNonNull(fallback, "fallback is null")
                val timeoutScheduler = Aj.e_2.b
                Objects.requireNonNull(unit, "unit is null")
                Objects.requireNonNull(timeoutScheduler, "scheduler is null")
                // Math.max keeps the delay from going negative; 1000 stays 1000 ms.
                val timer = m_2.C(mj.D_2(Math.max(0L, 1000L), timeoutScheduler))
                Objects.requireNonNull(timer, "timeoutIndicator is null")
                return m_2.C(C_2(result, timer, fallback)).g(DeviceFlagConsumer(storage, 0))
            }
            else -> {
                val fallback = m_2.C(empty).f(DeviceFlagConsumer(storage, 1))
                // If building or running RootCheck throws, the error is logged and the empty
                // source is used, so a chain is still returned.
                val rootCheck: h_2 = try {
                    h_2.j(RootCheck(context, 1, false).check())
                } catch (e: Exception) {
                    DeviceLog.logger.logError("Error while check root on device: " + e.message, e)
                    m_2.C(empty)
                }
                val unit = TimeUnit.MILLISECONDS
                Objects.requireNonNull(fallback, "fallback is null")
                val timeoutScheduler = Aj.e_2.b
                Objects.requireNonNull(unit, "unit is null")
                Objects.requireNonNull(timeoutScheduler, "scheduler is null")
                val timer = m_2.C(mj.D_2(Math.max(0L, 1000L), timeoutScheduler))
                Objects.requireNonNull(timer, "timeoutIndicator is null")
                // StorageConsumer kind 29 receives the root result; the fallback here is
                // DeviceFlagConsumer kind 1, which marks root status UNKNOWN.
                return m_2.C(C_2(rootCheck, timer, fallback)).g(StorageConsumer(storage, 29))
            }
        }
    }
}
