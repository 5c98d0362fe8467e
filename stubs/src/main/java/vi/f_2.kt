// Stand-in for the dependency-injection library's Factory under its shrunk name: a provider that builds a new instance on each call.
package vi

interface f_2<T> : c_2<T>
