// Stand-in for androidx.lifecycle's ViewModelProvider.Factory (shrunk name): makes a view model for a class, with or without creation extras.
package androidx.lifecycle;

import app.lifecycle2.CreationExtras;
import kotlin.jvm.internal.i_2;

public interface f0_2 {
    d0_2 a(Class<?> modelClass);

    default d0_2 b(Class<?> modelClass, CreationExtras extras) {
        return a(modelClass);
    }

    default d0_2 c(i_2 modelClass, CreationExtras extras) {
        return b(modelClass.a, extras);
    }
}
