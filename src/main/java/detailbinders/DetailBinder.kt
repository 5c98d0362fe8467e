package detailbinders

import app.icons.IconLoader

/** Binds details rows with the app's icons. */
class DetailBinder(@JvmField val icons: IconLoader)
