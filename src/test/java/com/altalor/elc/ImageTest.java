/*
 * Drives the picture screens and their TouchImageView directly. One test checks that each screen
 * shows the drawable it should. The other feeds hand-built two-finger MotionEvents into
 * onTouchEvent and reads the x scale of the image matrix after each pinch. It compares that scale
 * with the fitted scale taken before any touch.
 */
package com.altalor.elc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 6, 11 and 15: the image screens, zoomable up to four times. */
@RunWith(RobolectricTestRunner.class)
public class ImageTest {

    @Test
    public void eachImageScreenShowsItsPicture() {
        // screens and pictures pair by position; getCreatedFromResId is the resource id
        // Robolectric recorded when the drawable was loaded.
        Class<?>[] screens = {m1.class, m2.class, m3.class, m5.class, cttables.class, zaribhamzamani.class};
        int[] pictures = {R.drawable.m1, R.drawable.m2, R.drawable.m3, R.drawable.m5, R.drawable.cttables,
                R.drawable.zaribhamzamani};
        for (int i = 0; i < screens.length; i++) {
            AppCompatActivity screen = Robolectric.buildActivity(screens[i].asSubclass(AppCompatActivity.class)).setup().get();
            TouchImageView view = screen.findViewById(R.id.touchimageView);
            assertEquals(pictures[i], shadowOf(view.getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * Only the x scale is read, because fit and onScale always scale both axes by the same factor,
     * so this one value stands for the whole zoom.
     */
    private static float scale(TouchImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Two fingers about the centre that move from start px apart to span px apart. */
    private static void pinch(TouchImageView view, float start, float span) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // Pointer 0 goes down first, then pointer 1 with its index in the action bits, both on the
        // centre line start px apart.
        view.onTouchEvent(event(time, MotionEvent.ACTION_DOWN, 1, x - start / 2, x + start / 2, y));
        view.onTouchEvent(event(time, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                2, x - start / 2, x + start / 2, y));
        for (int step = 1; step <= 10; step++) {
            // The spread changes in ten even steps, 20 ms apart. With start 200 and span 500, step
            // 5 gives half = (200 + 300 · 5 / 10) / 2 = 175, so the fingers are 350 px apart.
            float half = (start + (span - start) * step / 10) / 2;
            view.onTouchEvent(event(time + 20 * step, MotionEvent.ACTION_MOVE, 2, x - half, x + half, y));
        }
        // Pointer 1 lifts first and then pointer 0 alone, which ends the gesture before the next
        // pinch begins.
        view.onTouchEvent(event(time + 300, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                2, x - span / 2, x + span / 2, y));
        view.onTouchEvent(event(time + 320, MotionEvent.ACTION_UP, 1, x - span / 2, x + span / 2, y));
    }

    /**
     * pointers must be 1 or 2, since xs holds two positions. The trailing obtain arguments give
     * precision 1 on both axes and zero meta state, buttons, device, edge flags, source and flags.
     */
    private static MotionEvent event(long time, int action, int pointers, float x0, float x1, float y) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        float[] xs = {x0, x1};
        for (int i = 0; i < pointers; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = y;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        return MotionEvent.obtain(time, time, action, pointers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void aPinchZoomsUpToFourTimesAndBackToTheFittedSize() {
        m1 screen = Robolectric.buildActivity(m1.class).setup().get();
        TouchImageView view = screen.findViewById(R.id.touchimageView);
        float fitted = scale(view);
        assertTrue(fitted > 0);
        // Widening from 200 to 500 px asks for 2.5 times; the check only needs the zoom to land
        // clearly above fitted and below the cap.
        pinch(view, 200, 500);
        float zoomed = scale(view);
        assertTrue(zoomed > fitted * 1.5f && zoomed < fitted * 4);
        // A spread from 200 to 2000 px asks for ten times more. onScale clamps the factor to
        // maxZoom / zoom, so the zoom stops at four times fitted.
        pinch(view, 200, 2000);
        assertEquals(fitted * 4, scale(view), fitted * 0.001f);
        // Shrinking the spread tenfold would go below fitted, but the 1 / zoom bound stops it at
        // the fitted scale, checked to within 0.1 %.
        pinch(view, 2000, 200);
        assertEquals(fitted, scale(view), fitted * 0.001f);
    }
}
