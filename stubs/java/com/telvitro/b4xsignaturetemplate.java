// Small working replacement of the signature template that the documents screen shows in a b4xdialog
// (written from its callers): a white pad the user draws on with a finger; _getbitmap gives the drawing as
// a bitmap, stamped with the current date and time when _adddateandtime is set.
package com.telvitro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xsignaturetemplate extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public boolean _adddateandtime = false;
    private final Path path = new Path();
    private final Paint ink = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Pad pad;

    /** The drawing surface. */
    private class Pad extends View {
        Pad(Context c) {
            super(c);
        }

        @Override
        protected void onMeasure(int w, int h) {
            setMeasuredDimension(resolveSize(Common.DipToCurrent(300), w), resolveSize(Common.DipToCurrent(200), h));
        }

        @Override
        protected void onDraw(Canvas c) {
            c.drawColor(Color.WHITE);
            c.drawPath(path, ink);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) path.moveTo(e.getX(), e.getY());
            else path.lineTo(e.getX(), e.getY());
            invalidate();
            return true;
        }
    }

    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        return BA.SubDelegator.SubNotFound;
    }

    public String _initialize(BA _ba) throws Exception {
        ba = _ba;
        ink.setColor(Color.BLACK);
        ink.setStyle(Paint.Style.STROKE);
        ink.setStrokeWidth(Common.DipToCurrent(3));
        ink.setStrokeCap(Paint.Cap.ROUND);
        return "";
    }

    /** The view the dialog shows; each showing starts a blank pad. */
    View _getpanel(b4xdialog dialog) {
        path.reset();
        pad = new Pad(ba.activity != null ? ba.activity : ba.context);
        return pad;
    }

    public B4XViewWrapper.B4XBitmapWrapper _getbitmap() throws Exception {
        int w = pad != null && pad.getWidth() > 0 ? pad.getWidth() : Common.DipToCurrent(300);
        int h = pad != null && pad.getHeight() > 0 ? pad.getHeight() : Common.DipToCurrent(200);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        c.drawPath(path, ink);
        if (_adddateandtime) {
            Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
            text.setColor(Color.BLACK);
            text.setTextSize(Common.DipToCurrent(12));
            long now = Common.DateTime.getNow();
            c.drawText(Common.DateTime.Date(now) + " " + Common.DateTime.Time(now), Common.DipToCurrent(5), h - Common.DipToCurrent(5), text);
        }
        return (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), bmp);
    }
}
