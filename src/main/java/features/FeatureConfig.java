package features;

/** The feature settings the session keeps. */
public interface FeatureConfig {
}
