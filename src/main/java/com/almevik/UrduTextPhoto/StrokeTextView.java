/*
 * Edit field that draws its text twice when strokeWidth is above zero: first as an outline stroked
 * in strokeColor, then normally on top, so the outline shows as a border around each glyph. The
 * setters only store the value and ask for a redraw.
 */
package com.almevik.UrduTextPhoto;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text preview: an EditText that draws an outline of strokeWidth in strokeColor under its
 * text.
 */
public class StrokeTextView extends EditText {
    private int strokeWidth;
    private int strokeColor;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Drawn in software, so that the outline pass and the paint's mask filters show.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * In pixels; 0 or less turns the outline off. The stroke is centred on the glyph edge, so a
     * width of 6 shows about 3 pixels outside the fill.
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (strokeWidth > 0) {
            // The filter paints the outline in strokeColor whatever the text colour or shader.
            Paint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColorFilter(new PorterDuffColorFilter(strokeColor, PorterDuff.Mode.SRC_IN));
            super.onDraw(canvas);
            // Restores the paint before the normal pass; otherwise the text itself would be drawn
            // hollow and tinted strokeColor.
            paint.setStyle(Paint.Style.FILL);
            paint.setColorFilter(null);
        }
        super.onDraw(canvas);
    }
}
