// Stand-in for RecyclerView.State under the listview package: RecyclerView's pass state under this name.
package listview

typealias ListState = androidx.recyclerview.widget.RecyclerView.State
