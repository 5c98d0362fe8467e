// Stand-in for androidx.core's AccessibilityNodeInfoCompat and AccessibilityNodeProviderCompat: a node info, and a provider wrapping the object that answers for it.
package app.accessibility

class NodeInfo

class NodeProviderWrapper(@JvmField val provider: Any)
