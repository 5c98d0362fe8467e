// Stand-in for javax.inject's Provider under this package's name: the same thing as app2.Provider3.
package app.di;

public interface Provider3 extends app2.Provider3 {
}
