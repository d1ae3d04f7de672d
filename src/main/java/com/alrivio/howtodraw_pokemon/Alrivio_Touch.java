package com.alrivio.howtodraw_pokemon;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A step image: a two-finger pinch scales it from its fitted size up to MAX_ZOOM and back, and a
 * one-finger drag moves it while it is zoomed in.
 */
public class Alrivio_Touch extends ImageView {
    static final float MAX_ZOOM = 4f;
    private final ScaleGestureDetector scaler;
    private final Matrix matrix = new Matrix();
    private float zoom = 1f, lastX, lastY;

    public Alrivio_Touch(Context context) {
        super(context);
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float next = Math.max(1f, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor()));
                if (next == zoom) {
                    return true;
                }
                if (zoom == 1f) {
                    // Start from the fitted image's matrix.
                    matrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                matrix.postScale(next / zoom, next / zoom, detector.getFocusX(), detector.getFocusY());
                zoom = next;
                if (zoom == 1f) {
                    setScaleType(ScaleType.FIT_CENTER);
                } else {
                    setImageMatrix(matrix);
                }
                return true;
            }
        });
    }

    boolean isZoomed() {
        return zoom > 1f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaler.onTouchEvent(event);
        if (event.getPointerCount() > 1) {
            // Keep the pager from taking a pinch as a swipe.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && isZoomed()) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            setImageMatrix(matrix);
        }
        // The finger that stays when the first of two lifts is the one a drag goes on with.
        int i = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        lastX = event.getX(i);
        lastY = event.getY(i);
        return true;
    }
}
