// Stand-in for a library's entry-to-value function (shrunk interface): what an entry holds.
package app.extract

import app.chat.ChatToUpdateEntry

interface EntryExtractor {
    fun extract(entry: ChatToUpdateEntry): Any?
}
