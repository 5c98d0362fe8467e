// Stand-in for a Glide internal: the exception a failed load is reported with.
package com.bumptech.glide;

public class e_2 extends RuntimeException {
    public e_2(String message) {
        super(message);
    }
}
