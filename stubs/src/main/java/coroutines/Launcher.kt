// Stand-in for kotlinx-coroutines' launch with default arguments under another name: coroutines.Launching.
package coroutines

typealias Launcher = Launching
