// Stand-in for Compose's graphics-layer owner (under app.compose.layer).
package app.compose.layer

interface LayerOwner
