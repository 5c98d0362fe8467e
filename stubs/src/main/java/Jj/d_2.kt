// Stand-in for kotlin.coroutines.Continuation under its shrunk name: where a suspending call resumes (the real type).
package Jj

typealias d_2 = kotlin.coroutines.Continuation<Any?>
