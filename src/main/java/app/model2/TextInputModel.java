package app.model2;

/**
 * What a text input screen is opened with: the title it shows above the input.
 */
public final class TextInputModel {
    public final String title;

    public TextInputModel(String title) {
        this.title = title;
    }
}
