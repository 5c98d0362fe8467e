package presentation;

/**
 * What a presenter binds its view to.
 */
public abstract class ViewModel {
}
