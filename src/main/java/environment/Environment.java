package environment;

/** The environment the app runs in: what the app sets up once for the session's code to read. */
public interface Environment {
}
