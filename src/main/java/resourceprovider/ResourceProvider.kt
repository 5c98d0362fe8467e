package resourceprovider

import resourcehelper.ResourceHelper

/** Provides the app's resources, read by its helper. */
class ResourceProvider(@JvmField val helper: ResourceHelper)
