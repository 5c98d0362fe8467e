// Stand-in for RxJava's Single doOnError operator: the action told of the source's error before its observer is.
package sources

import java.util.function.Consumer

class DoOnErrorSource(@JvmField val onErrorAction: Consumer<Throwable?>)
