package domain;

/**
 * The driver's account as the pager shows it.
 */
public final class Account {
}
