package com.altalor.elc;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image fitted to the view. A pinch zooms it between that fitted size and the factor given to
 * setMaxZoom; a drag moves it while it is zoomed.
 */
public class TouchImageView extends AppCompatImageView {
    private final Matrix matrix = new Matrix();
    private final PointF last = new PointF();
    private final ScaleGestureDetector scaleDetector;
    /**
     * At 1, no pinch zooms until setMaxZoom raises it, because the clamp below then always yields
     * a factor of 1.
     */
    private float maxZoom = 1f;
    private float zoom = 1f;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view applies setImageMatrix only with this scale type.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // the factor is clamped so that zoom stays between 1 (fitted) and maxZoom
                float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), maxZoom / zoom));
                // With zoom 3 and maxZoom 4, a detector factor of 2 is cut to 4/3, so zoom lands
                // exactly on 4.
                zoom *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInside();
                return true;
            }
        });
    }

    /** The largest zoom factor allowed on this view, relative to the fitted image. */
    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        int index = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && zoom > 1f) {
                    matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                    keepInside();
                }
                // This is updated on every move, also during a pinch, so a drag that follows
                // starts without a jump.
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // the drag goes on from the finger that stays
                index = index == 0 ? 1 : 0;
            // POINTER_UP falls through here to set last from the finger that stays.
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(index), event.getY(index));
                break;
        }
        return true;
    }

    /** Fits the whole image into the view, centred, at zoom 1. */
    private void fit() {
        Drawable drawable = getDrawable();
        // There is nothing to fit before layout or without a sized drawable; onSizeChanged calls
        // this again.
        if (drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        // A 1000×500 image in a 400×400 view gets 0.4: it shows at 400×200, moved down by 100.
        float scale = Math.min(getWidth() / width, getHeight() / height);
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - scale * width) / 2, (getHeight() - scale * height) / 2);
        zoom = 1f;
        setImageMatrix(matrix);
    }

    /** Moves the image so that it covers the view where it is larger, and is centred where not. */
    private void keepInside() {
        Drawable drawable = getDrawable();
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(bounds);
        matrix.postTranslate(offset(bounds.left, bounds.right, getWidth()), offset(bounds.top, bounds.bottom, getHeight()));
        setImageMatrix(matrix);
    }

    private static float offset(float start, float end, float size) {
        if (end - start <= size) {
            // This centres the image: start 10 and end 90 in size 200 give 50, moving it to
            // 60..140.
            return (size - start - end) / 2;
        }
        if (start > 0) {
            return -start;
        }
        // A gap at the end is closed; an image that covers both edges stays put.
        return end < size ? size - end : 0;
    }
}
