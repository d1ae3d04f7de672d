package com.alrivio.howtodraw_pokemon;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * The step pager. While a page's image is zoomed in, a horizontal drag moves the image instead of
 * turning the page.
 */
public class Alrivio_View extends ViewPager {

    public Alrivio_View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof Alrivio_Touch) {
            return ((Alrivio_Touch) v).isZoomed();
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
