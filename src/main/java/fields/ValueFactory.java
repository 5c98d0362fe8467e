/*
 * Supplies a new AES key on each call for kind 3. Any other kind throws IllegalArgumentException
 * when get is called, not at construction.
 */
package fields;

import java.security.NoSuchAlgorithmException;
import java.util.function.Supplier;

import javax.crypto.KeyGenerator;

/**
 * Builds a value on demand; kind 3 makes a new 256-bit AES secret key.
 */
public final class ValueFactory implements Supplier<Object> {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 3) {
            throw new IllegalArgumentException("Unknown value kind: " + kind);
        }
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            return generator.generateKey();
        } catch (NoSuchAlgorithmException e) {
            // Turns the checked lookup failure into an unchecked one, so get keeps the Supplier
            // signature.
            throw new IllegalStateException("AES is not available", e);
        }
    }
}
