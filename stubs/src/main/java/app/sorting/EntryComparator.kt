// Stand-in for a comparator of list entries (type only: the order is the comparator's own).
package app.sorting

fun interface EntryComparator : Comparator<Any?>
