// Stand-in for Compose foundation's edge-effect OverscrollFactory (type only here: the value LazyListDelegate resolves).
package app.flow.compose

class EdgeEffectOverscrollFactory
