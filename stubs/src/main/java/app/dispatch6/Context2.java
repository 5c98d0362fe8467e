// Stand-in for RxJava's Consumer under the shrunk name the save pipelines and the root component use.
package app.dispatch6;

public interface Context2 extends io.reactivex.rxjava3.functions.Consumer<Object> {
}
