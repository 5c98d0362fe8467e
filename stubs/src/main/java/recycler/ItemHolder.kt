// Stand-in for RecyclerView's ViewHolder under another name.
package recycler

typealias ItemHolder = androidx.recyclerview.widget.RecyclerView.ViewHolder
