// Small replacement of the B4A runtime class B4XCanvas (with B4XPath and B4XRect), written from the app's
// callers: draws on a bitmap of the target view's size, shown as the view's background.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

public class B4XCanvas {
    private View target;
    private Bitmap bitmap;
    private Canvas canvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public void Initialize(B4XViewWrapper view) {
        target = (View) view.getObject();
        bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        canvas.save();
        target.setBackground(new BitmapDrawable(target.getResources(), bitmap));
    }

    public B4XRect getTargetRect() {
        B4XRect r = new B4XRect();
        r.Initialize(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return r;
    }

    public void ClipPath(B4XPath path) {
        canvas.restore();
        canvas.save();
        canvas.clipPath(path.path);
    }

    public void RemoveClip() {
        canvas.restore();
        canvas.save();
    }

    public void DrawBitmap(Bitmap b, B4XRect dest) {
        canvas.drawBitmap(b, null, dest.rect, paint);
    }

    public void Invalidate() {
        target.invalidate();
    }

    /** A copy of what was drawn. */
    public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
        B4XViewWrapper.B4XBitmapWrapper w = new B4XViewWrapper.B4XBitmapWrapper();
        w.setObject(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        return w;
    }

    /**
     * Unlike the B4A XUI class, whose Release does nothing, this stub drops the canvas, so a later
     * ClipPath, RemoveClip or DrawBitmap on this object throws a NullPointerException here.
     */
    public void Release() {
        canvas = null;
    }

    public static class B4XRect {
        final RectF rect = new RectF();
        public void Initialize(float left, float top, float right, float bottom) { rect.set(left, top, right, bottom); }
    }

    public static class B4XPath {
        final Path path = new Path();
        public B4XPath InitializeOval(B4XRect r) { path.reset(); path.addOval(r.rect, Path.Direction.CW); return this; }
    }
}
