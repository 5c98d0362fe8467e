// Stand-in for Glide's ModelLoader (under the app's package): turns a model into the data Glide loads.
package app.resources2;

public interface ModelLoader {
}
