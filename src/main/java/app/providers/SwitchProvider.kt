/*
 * Builds a fresh service object on each get call: kind picks the branch, which reads both
 * Provider3 sources and the ArgHolder value, casts them, and passes them to a constructor. Kind 0
 * yields AnalyticsRequestFactory, 1 CoreService, 2 WorkContextService, and any other value
 * RepositoryService. The sources are queried on every call rather than cached, and a source
 * holding the wrong type throws ClassCastException at the cast.
 */
package app.providers

import android.content.Context
import core.CoreClient
import core.CoreService
import core.CoreSettings
import data.DataRepository
import data.DataSource
import defaults.DefaultOptions
import inject.ArgHolder
import inject.Provider2
import inject.Provider3
import kotlin.coroutines.CoroutineContext
import repository.RepositoryConfig
import repository.RepositoryService
import validation.Checks
import work.WorkContextService

/**
 * Builds one of several objects, selected by [kind], from two sources and a fixed argument.
 */
@Suppress("UNCHECKED_CAST")
class SwitchProvider : Provider2 {

    /**
     * Branch selector for get; only 0, 1 and 2 are distinct, and every other value builds
     * RepositoryService.
     */
    @JvmField
    val kind: Int
    @JvmField
    val firstSource: Provider3
    @JvmField
    val secondSource: Provider3
    /**
     * Fixed value read with .value; it holds a set of strings, a Context or a RepositoryConfig,
     * depending on kind.
     */
    @JvmField
    val argument: ArgHolder

    /**
     * Fixes kind 2, where the ArgHolder passed as firstSource supplies the Boolean flag and
     * argument supplies the Context.
     */
    constructor(argument: ArgHolder, firstSource: ArgHolder, secondSource: Provider3) {
        this.kind = 2
        this.firstSource = firstSource
        this.secondSource = secondSource
        this.argument = argument
    }

    /**
     * General form, where the caller picks kind; the argument order differs from the kind-2
     * constructor.
     */
    constructor(firstSource: Provider3, secondSource: Provider3, argument: ArgHolder, kind: Int) {
        this.kind = kind
        this.firstSource = firstSource
        this.secondSource = secondSource
        this.argument = argument
    }

    override fun get(): Any {
        return when (kind) {
            0 -> {
                val context = firstSource.get() as Context
                val function = secondSource.get() as Function0<Any?>
                // The fixed argument is cast to a set of strings for the analytics factory.
                val set = argument.value as Set<String>
                AnalyticsRequestFactory(context, function, set)
            }
            1 -> {
                val settings = firstSource.get() as CoreSettings
                val client = secondSource.get() as CoreClient
                val context = argument.value as Context
                CoreService(settings, client, context)
            }
            2 -> {
                // The Context comes from argument, not from the sources; the sources give the
                // enabled flag and the coroutine context.
                val context = argument.value as Context
                val enabled = firstSource.get() as Boolean
                val workContext = secondSource.get() as CoroutineContext
                WorkContextService(context, enabled, workContext)
            }
            else -> {
                val repository = this.firstSource.get() as DataRepository
                val source = this.secondSource.get() as DataSource
                val options = DefaultOptions.instance
                // The shared DefaultOptions instance is checked before the repository config is
                // read and the service is built.
                Checks.checkProvided(options)
                val config = this.argument.value as RepositoryConfig
                RepositoryService(repository, source, options, config)
            }
        }
    }
}
