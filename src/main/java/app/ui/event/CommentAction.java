package app.ui.event;

/** Lists all comment related actions.
 */
public enum CommentAction {

    /** Exit the page.
     */
    EXIT,

    /** Send the comment.
     */
    SEND,

    /** Comment changed.
     */
    COMMENT_CHANGED,
}
