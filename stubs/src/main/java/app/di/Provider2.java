// Stand-in for Dagger's Factory under this package's name: a provider that builds its value.
package app.di;

public interface Provider2 extends Provider3 {
}
