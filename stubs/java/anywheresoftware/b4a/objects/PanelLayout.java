// Small replacement of a B4A runtime view class, written from the app's callers: the Panel view (a BALayout
// with absolute child positions) that layout XML files name as <anywheresoftware.b4a.objects.PanelLayout>.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BALayout;

public class PanelLayout extends BALayout {
    private static final int[] ATTRS = {android.R.attr.layout_width, android.R.attr.layout_height,
            android.R.attr.layout_marginLeft, android.R.attr.layout_marginTop};

    public PanelLayout(Context context) {
        super(context);
    }

    public PanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Default geometry of an inflated child: layout_width/height and layout_marginLeft/Top. */
    @Override
    public BALayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return fromAttributes(getContext(), attrs);
    }

    static BALayout.LayoutParams fromAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        try {
            return new BALayout.LayoutParams(a.getDimensionPixelSize(2, 0), a.getDimensionPixelSize(3, 0),
                    a.getLayoutDimension(0, ViewGroup.LayoutParams.WRAP_CONTENT),
                    a.getLayoutDimension(1, ViewGroup.LayoutParams.WRAP_CONTENT));
        } finally {
            a.recycle();
        }
    }

    /** Inside a ScrollView (unspecified height) the panel keeps the size its layout params give. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams p = getLayoutParams();
        if (p == null) return;
        int w = getMeasuredWidth(), h = getMeasuredHeight();
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED && p.width >= 0) w = p.width;
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED && p.height >= 0) h = p.height;
        setMeasuredDimension(w, h);
    }
}
