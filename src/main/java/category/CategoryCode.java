package category;

import java.util.Map;

/** A category, known by its numeric code. */
public enum CategoryCode {
    ;

    /** The categories by code, built on first lookup. */
    public static Map byCode;

    public final int code;

    CategoryCode(int code) {
        this.code = code;
    }
}
