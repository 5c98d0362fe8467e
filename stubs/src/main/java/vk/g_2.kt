// Stand-in for vk.g_2 (kotlinx.serialization's PolymorphismValidator under a shrunk name): made for a non-empty module; it has nothing to check here.
package vk

class g_2
