/*
 * Drives the steps screen for folder Draw1, three steps, under Robolectric with native graphics,
 * checking the step label, the back and next buttons, and the pinch zoom. Hand-built touch events
 * go to the pager through dispatchTouchEvent, so the pager itself decides whether the image or the
 * page takes each gesture.
 */
package com.alrivio.howtodraw_pokemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Alrivio_DetailTest {
    private Alrivio_Detail detail;
    private TextView label;
    private long time;

    @Before
    public void openDrawingOfThreeSteps() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Alrivio_Detail.class).putExtra("Folder", "Draw1");
        // visible() attaches the window so the pager lays out its pages, which page() reads.
        detail = Robolectric.buildActivity(Alrivio_Detail.class, intent).setup().visible().get();
        label = detail.findViewById(R.id.textView_stepsize);
    }

    @Test
    public void opensOnTheFirstStepWithItsImage() {
        assertEquals("Step:1/3", label.getText().toString());
        assertEquals(3, Alrivio_Detail.mViewPager.getAdapter().getCount());
        assertNotNull(page().getDrawable());
    }

    @Test
    public void backAndNextStepAndStopAtTheEnds() {
        View back = detail.findViewById(R.id.prev_image), next = detail.findViewById(R.id.next_image);
        back.performClick();
        assertEquals(0, Alrivio_Detail.mViewPager.getCurrentItem());
        next.performClick();
        assertEquals("Step:2/3", label.getText().toString());
        // The first tap reaches the last step and the second must leave it there, at index 2.
        next.performClick();
        next.performClick();
        assertEquals(2, Alrivio_Detail.mViewPager.getCurrentItem());
        assertEquals("Step:3/3", label.getText().toString());
        back.performClick();
        assertEquals("Step:2/3", label.getText().toString());
    }

    @Test
    public void pinchZoomsUpToTheCapAndBackAndAZoomedImageTakesTheDrag() {
        Alrivio_Touch image = page();
        // Fitted scale, the baseline for both the zoom cap and the return to fit.
        float fitted = values(image)[Matrix.MSCALE_X];
        // Each pinch grows the span by up to 300/180 ≈ 1.67, and six could give about 21 times, so
        // only the clamp keeps the scale at MAX_ZOOM times fitted.
        for (int i = 0; i < 6; i++) {
            pinch(180, 230, 300);
        }
        assertEquals(Alrivio_Touch.MAX_ZOOM * fitted, values(image)[Matrix.MSCALE_X], 0.01f);
        float x = values(image)[Matrix.MTRANS_X];
        // At full zoom a 200-pixel left drag must stay on page 0 and move the image left by more
        // than 100 pixels instead.
        swipe();
        assertEquals(0, Alrivio_Detail.mViewPager.getCurrentItem());
        assertTrue(values(image)[Matrix.MTRANS_X] < x - 100);
        // Six pinches from 300 to 180 can shrink by up to 0.6^6 ≈ 0.05, below 1/4, so zoom clamps
        // back to 1.
        for (int i = 0; i < 6; i++) {
            pinch(300, 250, 180);
        }
        // Runs the layout that switching back to FIT_CENTER requests, so the matrix shows the
        // fitted scale again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(fitted, values(image)[Matrix.MSCALE_X], 0.01f);
        swipe();
        assertEquals("Step:2/3", label.getText().toString());
    }

    private Alrivio_Touch page() {
        // Child 0 is the first page built, while the pager has not moved.
        return (Alrivio_Touch) Alrivio_Detail.mViewPager.getChildAt(0);
    }

    private static float[] values(Alrivio_Touch image) {
        // getValues writes the 3x3 matrix in row order, so the Matrix index constants pick scale
        // and translation.
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        return values;
    }

    /** Two fingers about the pager's middle, spread to each of the spans in turn, then lifted. */
    private void pinch(float... spans) {
        // Fingers sit at 160 ± span/2 on y 150, so span 180 puts them at x 70 and 250.
        View pager = Alrivio_Detail.mViewPager;
        float first = spans[0], last = spans[spans.length - 1];
        pager.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 160 - first / 2, 150));
        // The shifted index 1 marks the second finger as the one going down, and below as the one
        // lifting.
        pager.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 160 - first / 2, 150, 160 + first / 2, 150));
        for (float span : spans) {
            pager.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 160 - span / 2, 150, 160 + span / 2, 150));
        }
        pager.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 160 - last / 2, 150, 160 + last / 2, 150));
        pager.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 160 - last / 2, 150));
    }

    /** One finger dragged 200 pixels to the left across the pager. */
    private void swipe() {
        View pager = Alrivio_Detail.mViewPager;
        pager.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 260, 150));
        for (int x = 240; x >= 60; x -= 20) {
            pager.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, x, 150));
        }
        pager.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 60, 150));
    }

    private MotionEvent event(int action, float... xy) {
        // Each x,y pair is one pointer whose id equals its index, keeping ids steady across a
        // gesture.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        time += 20;
        return MotionEvent.obtain(0, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
