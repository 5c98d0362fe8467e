package binding

/**
 * A row holder that a [ProfileBinder] fills from a profile item.
 */
interface ProfileHolder
