package environment;

/** The settings of the environment the session runs in, as the session keeps them. */
public interface EnvironmentConfig {
}
