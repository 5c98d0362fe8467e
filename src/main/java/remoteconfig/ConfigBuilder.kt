package remoteconfig

/**
 * Remote config values being collected, by key.
 */
class ConfigBuilder {
    @JvmField var values: HashMap<String, String> = HashMap()
}
