package app.model2;

/** How a payment card form is set up. */
public interface CardConfig {
}
