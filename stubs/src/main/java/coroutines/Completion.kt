// Stand-in for kotlin.coroutines.Continuation under this package's name: where a suspending call resumes.
package coroutines

typealias Completion = kotlin.coroutines.Continuation<Any?>
