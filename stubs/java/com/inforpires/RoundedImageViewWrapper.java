// Small replacement of the RoundedImageView library wrapper, written from the app's callers: an ImageView
// whose picture is clipped to an oval or to rounded corners.
package com.inforpires;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.objects.ViewWrapper;

public class RoundedImageViewWrapper extends ViewWrapper<ImageView> {
    public static final String SCALETYPE_FIT_XY = "FIT_XY";

    static class RoundedImageView extends ImageView {
        float radius;
        boolean oval;
        private final Path clip = new Path();

        RoundedImageView(Context c) {
            super(c);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            clip.reset();
            RectF r = new RectF(0, 0, getWidth(), getHeight());
            if (oval) clip.addOval(r, Path.Direction.CW);
            else clip.addRoundRect(r, radius, radius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(clip);
            super.onDraw(canvas);
            canvas.restore();
        }
    }

    @Override
    protected View createView(Context context) {
        return new RoundedImageView(context);
    }

    private RoundedImageView riv() { return (RoundedImageView) getObject(); }

    public void setImageBitmap(Bitmap b) { getObject().setImageBitmap(b); }
    public void setScaleType(String type) { getObject().setScaleType(ImageView.ScaleType.valueOf(type)); }
    public void setOval(boolean oval) { riv().oval = oval; riv().invalidate(); }
    public void setCornerRadius(float radius) { riv().radius = radius; riv().invalidate(); }
}
