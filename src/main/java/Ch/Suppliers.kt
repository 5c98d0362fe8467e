package Ch

import app.root.RootStatus

/**
 * The app's no-argument suppliers by kind; kind 12 gives RootStatus's constants, so a stored root
 * status can be read back by name.
 */
fun v_2(kind: Int): v_2 = object : v_2 {
    override fun invoke(): Any = RootStatus.values()
}
