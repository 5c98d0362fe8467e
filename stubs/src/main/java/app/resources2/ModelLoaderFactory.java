// Stand-in for Glide's ModelLoaderFactory (under the app's package): makes a ModelLoader, with the other loaders at hand.
package app.resources2;

public interface ModelLoaderFactory {
    ModelLoader createLoader(MultiModelLoaderFactory factory);
}
