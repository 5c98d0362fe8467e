// Stand-in for androidx.collection's SimpleArrayMap as the action-mode callback uses it: framework menus to their wrappers.
package app.collection

class MenuWrapperMap(@JvmField val initialCapacity: Int) : HashMap<Any?, Any?>(initialCapacity)
