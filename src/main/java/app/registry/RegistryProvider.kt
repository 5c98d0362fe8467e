package app.registry

/** A provider that hands out its instance when asked. */
interface RegistryProvider : vi.c_2<Any?>
