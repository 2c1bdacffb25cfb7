// Small replacement of the B4A runtime class CanvasWrapper (with BitmapWrapper), written from the app's
// callers: only its Bitmap wrapper is used (decode, resize, write).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize2(InputStream in) throws IOException {
            Bitmap b = BitmapFactory.decodeStream(in);
            if (b == null) throw new IOException("Error loading bitmap.");
            setObject(b);
        }

        public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) {
            getObject().compress(format, quality, out);
        }

        public BitmapWrapper Resize(int width, int height, boolean keepAspectRatio) {
            BitmapWrapper w = new BitmapWrapper();
            w.setObject(resize(getObject(), width, height, keepAspectRatio));
            return w;
        }

        /** Scaled to width x height, or to fit inside them when keepAspectRatio. */
        static Bitmap resize(Bitmap b, int width, int height, boolean keepAspectRatio) {
            int w = width, h = height;
            if (keepAspectRatio) {
                double r = Math.min(width / (double) b.getWidth(), height / (double) b.getHeight());
                w = (int) Math.round(b.getWidth() * r);
                h = (int) Math.round(b.getHeight() * r);
            }
            return Bitmap.createScaledBitmap(b, Math.max(1, w), Math.max(1, h), true);
        }
    }
}
