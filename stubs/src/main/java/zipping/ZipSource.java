// Stand-in for RxJava's zip operator source (short name): the zipped sources and the function that combines one value of each.
package zipping;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

public final class ZipSource {
    public final ObservableSource<?>[] sources;
    public final Function<? super Object[], ?> zipper;

    public ZipSource(ObservableSource<?>[] sources, Function<? super Object[], ?> zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }
}
