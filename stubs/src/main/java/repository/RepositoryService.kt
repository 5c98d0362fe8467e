// Stand-in for the Stripe SDK's repository service: the repository, source, options and configuration it is built from.
package repository

import data.DataRepository
import data.DataSource
import defaults.DefaultOptions

class RepositoryService(
    @JvmField val repository: DataRepository,
    @JvmField val source: DataSource,
    @JvmField val options: DefaultOptions,
    @JvmField val config: RepositoryConfig,
)
