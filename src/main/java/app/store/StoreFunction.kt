package app.store

import app.storage.LocalStore
import payments.ChatId

// A one-argument function over a store whose behaviour is picked by [kind]: 16 loads the chat of
// the id into the local store.
class StoreFunction(@JvmField val store: Any?, @JvmField val kind: Int) : ej.h_2 {
    override fun apply(value: Any?): Any? = (store as LocalStore).load(value as ChatId)
}
