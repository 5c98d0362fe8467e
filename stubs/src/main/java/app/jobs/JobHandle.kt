// Stand-in for kotlinx-coroutines' Job under this package's name: the real type.
package app.jobs

typealias JobHandle = kotlinx.coroutines.Job
