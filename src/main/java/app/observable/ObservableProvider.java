/*
 * Declares a single method that returns a t_2 instance.
 */
package app.observable;

import bj.t_2;

public interface ObservableProvider
{
    t_2 getObservable();
}
