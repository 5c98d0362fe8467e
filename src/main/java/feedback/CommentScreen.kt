package feedback

import android.widget.TextView

/**
 * The screen where the driver types a comment.
 */
class CommentScreen(val commentField: TextView)
