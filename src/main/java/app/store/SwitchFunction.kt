/*
 * Runs one of many small zero-argument actions, chosen by the integer kind, and casts the stored
 * value to whatever type that action needs. Some kinds build and return an object, such as a file,
 * an open helper, an input service or an array. Other kinds only change the value's state and
 * return Unit. Kinds 10 and 11 validate a store file before returning it. Kind 3 walks a slot
 * table to invalidate layer entries and then requests a relayout. Any kind not listed falls
 * through to building a database open helper. If the value has the wrong type for its kind, the
 * cast throws a ClassCastException.
 */
package app.store

import android.content.Context
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import app.background.BackgroundTask
import app.collections.NodeList
import app.combine.LatestValue
import app.common.PreferencesFileFactory
import app.database.DatabaseConfig
import app.database.DatabaseHolder
import app.database.OpenHelper
import app.datastore.FileBackedStore
import app.datastore.StoreDelegate
import app.deferred.DeferredValue
import app.editing.EditorHost
import app.flow.DataStream
import app.input.InputHost
import app.jobs.CompletableSignal
import app.jobs.JobHandle
import app.layout.LayerEntry
import app.layout.RegistryHolder
import app.nodes.LayerHost
import app.nodes.TreeNode
import app.positioning.PositionDispatcher
import app.storage.DelegatingStore
import app.tracking.RevisionTracker
import app.ui.UiNode

import java.io.File

import kotlin.jvm.internal.Lambda

// A function without arguments whose behaviour is picked by [kind].
class SwitchFunction(val value: Any?, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Wraps a plain function with kind 7, so invoke runs it and then discards its result in favour
     * of Unit.
     */
    constructor(function: Function0<Any?>) : this(function, 7)
    override fun invoke(): Any? {
        when (kind) {
            1 -> return (value as ValueNode).computeValue()
            7 -> {
                (value as Function0<Any?>).invoke()
                return Unit
            }
            5 -> {
                val value = value as Function1<Any?, Any?>
                val properties = LayerHost.sharedProperties
                value.invoke(properties)
                // The outline is recomputed after the callback runs, so it reflects any shape,
                // size, direction or density the callback just set on the shared properties.
                properties.outline = properties.shape.createOutline(properties.size, properties.direction, properties.density)
                return Unit
            }

            15 -> {
                (value as UiNode).refresh()
                return Unit
            }
            16 -> return (value as DeferredValue).compute()
            4 -> {
                val delegate = (value as TreeNode).layoutDelegate
                // Flags both the measure state and, when it exists, the lookahead state; a null
                // lookahead state is simply skipped.
                delegate.measureState.positionsChanged = true
                val lookahead = delegate.lookaheadState
                if (lookahead != null) lookahead.lookaheadPositionsChanged = true
                return Unit
            }
            12 -> {
                val dispatcher = value as PositionDispatcher
                // The pending callback is cleared before dispatching, so it is already null while
                // dispatch runs and stays null even if dispatch throws.
                dispatcher.pendingCallback = null
                Trace.beginSection("OnPositionedDispatch")
                // endSection sits in finally so that every beginSection is paired with an end,
                // even when dispatch throws.
                try { dispatcher.dispatch()
                } finally { Trace.endSection() }
                return Unit
            }
            10 -> {
                val file = (value as FileBackedStore).produceFile.invoke() as File
                val canonicalPath = file.getAbsolutePath()
                // The check and the add happen under one lock, so two stores racing for the same
                // path cannot both pass the check. The key is the absolute path, not a resolved
                // canonical one.
                synchronized(FileBackedStore.activeFilesLock) {
                    val activeFiles = FileBackedStore.activeFiles
                    // check that we're not using this file in another active DataStore
                    check(!activeFiles.contains(canonicalPath)) {
                        "There are multiple DataStores active for the same file: $file. You" +
                                " should either maintain your DataStore as a singleton or confirm that" +
                                " there is no two DataStore's active on the same file (by confirming" +
                                " that the scope is cancelled)."
                    }
                    // The path stays registered after this call. A second call for the same file
                    // throws IllegalStateException from the check above.
                    activeFiles.add(canonicalPath)
                }
                return file
            }
            6 -> return DelegatingStore(value as StoreDelegate)
            11 -> {
                val file = (value as PreferencesFileFactory).invoke() as File
                // Only the extension is checked. For example, "settings.preferences_pb" is
                // returned, while "settings.pb" throws IllegalStateException.
                check(file.extension == "preferences_pb") {
                    "File extension for file: $file does not match required extension for" +
                            " Preferences file: preferences_pb"
                }
                return file
            }
            2 -> { val entry = value as LayerEntry
                // The entry's scope is invalidated only while active is false; a null scope does
                // nothing.
                if (!(entry.active.value as Boolean)) {
                    entry.scope?.invalidate()
                }
                return Unit
            }
            3 -> {
                val registry = (value as RegistryHolder).registry()
                val root = registry.root
                val childCount = (root.children() as NodeList).vector.size
                // Work happens only when the recorded child count differs from the root's live
                // child count. This branch does not update knownChildCount itself.
                if (registry.knownChildCount != childCount) {
                    val entries = registry.entries
                    val values = entries.values
                    val metadata = entries.metadata
                    // With a single metadata word, lastIndex is -1 and the scan is skipped
                    // entirely.
                    val lastIndex: Int = metadata.size - 2
                    // Marks every entry stored in the table, eight slots per metadata word.
                    if (lastIndex >= 0) {
                        var i: Int = 0
                        while (true) {
                            var word = metadata[i]
                            // Words for which this masked test produces the full mask are skipped
                            // without their bytes being read.
                            if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) { // Bitmask operation
                                // Every word before the last gives 8 slots. On the last word, i -
                                // lastIndex is 0, its inverse is -1, and -1 ushr 31 is 1, which
                                // gives 8 - 1 = 7.
                                val slots: Int = 8 - ((i - lastIndex).inv() ushr 31)
                                var slot: Int = 0
                                while (slot < slots) {
                                    // Each byte of the word describes one slot, lowest byte first.
                                    // A byte value below 128 marks a filled slot whose value is a
                                    // LayerEntry.
                                    if ((word and 0xffL) < 128L) {
                                        (values[(i shl 3) + slot] as LayerEntry).invalidated = true
                                    }
                                    word = word shr 8
                                    slot++
                                }
                                // A count other than 8 only occurs on the last word, so the scan
                                // stops there.
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // A root with a lookahead gets a lookahead relayout unless a measure is
                    // already pending. Otherwise it gets a plain relayout unless it is already
                    // pending.
                    if (root.lookahead != null) {
                        if (!root.layoutDelegate.measurePending) {
                            TreeNode.requestLookaheadRelayout(root, false, 7)
                        }
                    } else if (!root.isPending()) {
                        TreeNode.requestRelayout(root, false, 7)
                    }
                }
                return Unit
            }
            // Creates one empty slot per input stream; every element starts out null.
            8 -> return arrayOfNulls<LatestValue>((value as Array<DataStream>).size)
            9 -> return (value as CompletableSignal).complete(Unit)
            13 -> return ((value as InputHost).view as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            14 -> return BaseInputConnection((value as EditorHost).view as View?, false)
            17 -> {
                var storage = value as RevisionTracker
                // Bumps the counter only when the tracker's revision matches it. For example, with
                // revision 3 and counter 3 the counter becomes 4, and a repeat call then sees 3
                // against 4 and does nothing.
                if (storage.revision == storage.counter.current()) {
                    storage.counter.update(storage.counter.current() + 1)
                }
                return Unit
            }
            0 -> {
                var derivedStateObservers = (value as BackgroundTask).job as JobHandle
                return derivedStateObservers
            }
            else -> {

                    val valueSaved = value as DatabaseConfig
                    val name = valueSaved.name
                    // The no-backup directory is used only when a name exists and the flag is set.
                    // Otherwise the name, possibly null, is passed to the helper unchanged.
                    val helper = if (name != null && valueSaved.useNoBackupDirectory) {
                        val file = File(valueSaved.context.noBackupFilesDir, name)
                        OpenHelper(
                            valueSaved.context, file.absolutePath,
                            DatabaseHolder(), valueSaved.callback, valueSaved.allowDataLoss
                        )
                    } else {
                        val pathOrNull = valueSaved.name
                        OpenHelper(valueSaved.context, pathOrNull, DatabaseHolder(), valueSaved.callback, valueSaved.allowDataLoss)
                    }
                    // Write-ahead logging is configured on the helper before it is returned, so
                    // callers receive it already set up.
                    helper.setWriteAheadLoggingEnabled(valueSaved.writeAheadLogging)
                    return helper
                }
            }
        }
    }
