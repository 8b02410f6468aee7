/*
 * A RelativeLayout that fills only its corners, the area outside a rounded rectangle of radius 32,
 * with a settable color, while its children draw on top.
 */
package com.garsavex.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public final class CornerFrame extends RelativeLayout {

    private int cornerColor;

    /**
     * Calls invalidate so the next dispatchDraw paints the new color.
     */
    public final void setCornerColor(int color) {
        this.cornerColor = color;
        invalidate();
    }

    public CornerFrame(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public CornerFrame(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CornerFrame(Context context) {
        this(context, null, 0);
    }

    public CornerFrame(Context context, int color) {
        this(context, null, 0);
        setCornerColor(color);
        // Only this constructor sets a hardware layer. With it, the CLEAR pass erases pixels in
        // the view's own offscreen layer.
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    // Fills the frame with the corner color, then clears a rounded rectangle so only the corners stay painted.
    @Override
    public final void dispatchDraw(Canvas canvas) {
        canvas.drawColor(this.cornerColor);
        Paint paint = new Paint();
        // The color and alpha end up transparent, and under CLEAR the paint color does not affect
        // the result anyway.
        paint.setColor(0xFFFFFF);
        paint.setAlpha(0);
        paint.setAntiAlias(true);
        paint.setColor(Color.TRANSPARENT);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // The rounded rectangle spans the whole canvas, so only the four corner areas outside the
        // 32-radius arcs keep the corner color.
        canvas.drawRoundRect(new RectF(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight()), 32.0f, 32.0f, paint);
        // Children are drawn after the clearing, so any child reaching into a corner draws over
        // the corner color.
        super.dispatchDraw(canvas);
    }
}
