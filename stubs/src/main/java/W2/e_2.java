// Stand-in for W2.e_2 (Glide's DataFetcher under a shrunk name): opens the data of one model.
package W2;

public interface e_2 {
    Object open() throws java.io.IOException;
}
