package graph

import app.settings.Settings
import sources.Source

/**
 * A component's graph: the four sources its data comes from, the dependencies it reads from and
 * writes to, and the settings.
 */
class ComponentGraph(
    @JvmField val primarySource: Source,
    @JvmField val backupSource: Source,
    @JvmField val localSource: Source,
    @JvmField val remoteSource: Source,
    @JvmField val inputDependency: Dependency,
    @JvmField val outputDependency: Dependency,
    @JvmField val settings: Settings,
)
