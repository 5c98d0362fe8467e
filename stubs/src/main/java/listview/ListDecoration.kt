// Stand-in for RecyclerView.ItemDecoration under the listview package: RecyclerView's decoration under this name.
package listview

typealias ListDecoration = androidx.recyclerview.widget.RecyclerView.ItemDecoration
