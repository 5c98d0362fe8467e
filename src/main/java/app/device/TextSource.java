/*
 * Interface for anything that can supply a single text string.
 */
package app.device;

public interface TextSource {

    public String getText();
}
