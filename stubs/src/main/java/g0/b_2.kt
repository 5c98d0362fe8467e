// Stand-in for Compose's SaverScope under its shrunk name: what a saver is handed while it saves.
package g0

interface b_2
