package chips

import lazyvalues.LazyHolder

/**
 * Owns a layout holder that is built on first use.
 */
class LayoutHolderOwner(val layoutHolder: LazyHolder<*>)
