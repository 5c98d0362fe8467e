package audio

/** An audio output the driver can pick. */
class AudioDevice(@JvmField val label: String)

/** A row offering an audio output. */
class AudioOption(@JvmField val device: AudioDevice)
