/*
 * Output stream that drops written data, with its behavior chosen by kind. Kind 1 ignores bytes
 * but checks array arguments. Kind 0, and any other value, ignores single bytes and passes array
 * writes to OutputStream's defaults, which end in the no-op write(int).
 */
package commonutil;

import java.io.IOException;
import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
  public final int kind;

  public NullOutputStream(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public final void write(int b) {
    switch (this.kind) {
      case 0:
      default:
        break;
      case 1:
        return;
    }

  }

  @Override
  public void write(byte[] buffer) throws IOException {
    switch (this.kind) {
      case 0:
      default:
        // OutputStream's default passes the whole array to the three-argument write, which loops
        // back through write(int) for each byte.
        super.write(buffer);
        break;
      case 1:
        // Calling getClass throws NullPointerException when the array is null.
        buffer.getClass();
    }

  }

  @Override
  public void write(byte[] buffer, int offset, int length) throws IOException {
    switch (this.kind) {
      case 0:
      default:
        super.write(buffer, offset, length);
        break;
      case 1:
        buffer.getClass();
        // Passes the start position, the end position and the array length to a_2.n.
        android.support.v4.media.session.a_2.n(offset, offset + length, buffer.length);
    }

  }

  @Override
  public String toString() {
    switch (this.kind) {
      case 0:
      default:
        return super.toString();
      case 1:
        return "ByteStreams.nullOutputStream()";
    }
  }

  private final void ignoreInt(int x) {
  }

  private final void discardInt(int x) {
  }
}
