// Stand-in for a list library's plain row holder under a short name: the row view it binds.
package listitems

import android.view.View

class ViewHolderBinder(itemView: View) : app.commonutil.ViewHolder(itemView)
