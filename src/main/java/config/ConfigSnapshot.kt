package config

/** The config values as they were at one moment. */
class ConfigSnapshot(@JvmField val values: Map<String, Any?>)
