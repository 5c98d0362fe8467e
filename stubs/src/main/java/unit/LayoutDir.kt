// Stand-in for Compose's LayoutDirection (short package).
package unit

enum class LayoutDir { Ltr, Rtl }
