package encoding;

import app.api.TextReader;
import image.ImageHandle;

import java.io.IOException;

/**
 * An image kept as the encoded text it is stored and sent as (its bytes in Base64); released, it
 * holds no data. Shown, it is the picture its bytes make.
 */
public final class EncodedImage implements TextReader, images.ImageSource {
    private String data;

    public EncodedImage(String data) {
        this.data = data;
    }

    /** The image of the stored text; no image for null text. */
    public static ImageHandle decode(String data) {
        return data == null ? null : new EncodedImage(data);
    }

    @Override
    public String read() throws IOException {
        if (data == null) {
            throw new IOException("image released");
        }
        return data;
    }

    @Override
    public void release() {
        data = null;
    }

    @Override
    public void loadInto(android.widget.ImageView view) {
        byte[] bytes = data == null ? new byte[0] : android.util.Base64.decode(data, android.util.Base64.NO_WRAP);
        view.setImageBitmap(android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }

    /**
     * The picture the phone's camera or gallery answered with (the camera's photo in its "data"
     * extra, a picked picture by its address); null when it answered with none.
     */
    public static EncodedImage picked(android.content.Context context, android.content.Intent answer) {
        try {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            if (answer != null && answer.getData() != null) {
                try (java.io.InputStream in = context.getContentResolver().openInputStream(answer.getData())) {
                    byte[] chunk = new byte[8192];
                    for (int read; in != null && (read = in.read(chunk)) > 0; ) {
                        bytes.write(chunk, 0, read);
                    }
                }
            } else if (answer != null && answer.getParcelableExtra("data") instanceof android.graphics.Bitmap) {
                ((android.graphics.Bitmap) answer.getParcelableExtra("data")).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, bytes);
            }
            return bytes.size() == 0 ? null : new EncodedImage(android.util.Base64.encodeToString(bytes.toByteArray(), android.util.Base64.NO_WRAP));
        } catch (IOException unreadable) {
            return null;
        }
    }
}
