/*
 * Shows the step images of one drawing folder from the app's assets as swipeable pages, with a
 * one-based step counter, back and next buttons, and a banner ad. onCreate reads the folder name
 * and start page from the launching Intent and lists that folder's asset files into the static
 * array. It then attaches TouchImageAdapter, which opens each page's image from the same folder
 * and file name when the pager asks for it. The page listener and both buttons all work from
 * mViewPager's current item, so the counter text follows every page change, whether by swipe or by
 * button.
 */
package com.alrivio.howtodraw_pokemon;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class Alrivio_Detail  extends Activity {
    static Alrivio_View mViewPager;
    Button btnback, btnnext;
    private int currentPosition = 0;
    /**
     * Filled by onCreate and read by the adapter for the page count and file names; being static,
     * a later instance of this activity replaces it.
     */
    private static String[] arrImagesStrings;
    private AdView adView;
    private AdRequest adRequest;
    /**
     * Cached length of arrImagesStrings, used for the counter's total and the next button's check.
     */
    private static int TOTAL_IMAGES;
    String Foldername;
    TextView txtstep;
    StringBuilder sb;
    TextView tv;
    int pos;
    static Alrivio_Touch img;
    static Dialog d;

    @Override
    public void onCreate(Bundle savedInstanceState){
        // Window features must be requested before setContentView adds content, or Android throws,
        // so this stays above it.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);   //ko hiển thị title ứng dụng
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Both overrides only call super, so a loaded or failed ad changes nothing else on the
        // screen.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        });
        sb = new StringBuilder();
        sb.append(Environment.getExternalStorageDirectory().toString()).append(File.separator).append(getString(R.string.app_name));
        mViewPager = findViewById( R.id.view_pager );
        btnback = findViewById(R.id.prev_image);
        btnnext = findViewById(R.id.next_image);
        txtstep = findViewById(R.id.textView_stepsize);
        Intent i = getIntent();
        // Falls back to page 0 when the Intent carries no "position" extra.
        pos = i.getIntExtra("position",0);
        Foldername = i.getStringExtra("Folder");
        arrImagesStrings = listAssetFiles(Foldername);
        // The adapter has to be attached before setCurrentItem so the pager has pages to move to.
        mViewPager.setAdapter( new TouchImageAdapter() );
        mViewPager.setCurrentItem(pos);
        TOTAL_IMAGES = arrImagesStrings.length;
        Uri imageUri = Uri.parse( "file:///android_asset/"+Foldername+"/"+mViewPager );
        Picasso.with(getApplicationContext()).load(imageUri);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based and the label one-based: with 12 images, page 0 shows
                // "Step:1/12".
                txtstep.setText("Step:" + (position + 1) + "/" + TOTAL_IMAGES);

            }
        });
        // The listener only fires on later page changes, so the first label is set here from the
        // starting item.
        txtstep.setText("Step:" + (mViewPager.getCurrentItem() + 1) + "/" + TOTAL_IMAGES);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPosition = mViewPager.getCurrentItem();
                int positionToMoveTo = currentPosition;
                // On page 0 the index stays at 0, so pressing back there leaves the pager where it
                // is.
                if (positionToMoveTo - 1 >= 0) {
                    positionToMoveTo = positionToMoveTo - 1;
                }
                else
                {
                    positionToMoveTo = currentPosition;
                }

                mViewPager.setCurrentItem(positionToMoveTo);
            }
        });
        btnnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPosition = mViewPager.getCurrentItem();
                // Moves one page forward, for example from index 2 to 3; on the last page
                // ViewPager clamps the out-of-range index, so the pager stays put.
                int positionToMoveTo = currentPosition + 1;
                if (currentPosition == TOTAL_IMAGES)
                {
                    positionToMoveTo = TOTAL_IMAGES;
                }
                mViewPager.setCurrentItem(positionToMoveTo);
            }
        });
    }

    // Returns the asset file names in the folder, or null if it is empty or unreadable
    private String[] listAssetFiles(String location) {

        try {
            String[] fileNames = getAssets().list(location);
            if (fileNames.length > 0) {
                System.out.println(fileNames.length);
                return fileNames;
            }
        } catch (IOException e) {
        }
        return null;
    }

    /**
     * Builds one Alrivio_Touch view per page from the asset at that index. getCount reads
     * arrImagesStrings, so the array has to be filled before this adapter is attached.
     */
    public class TouchImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return arrImagesStrings.length;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // A new view is built each time a page is created; the static img field only keeps the
            // most recently built one.
            img = new Alrivio_Touch(container.getContext());
            InputStream ims = null;
            try {
                // Opens the asset at Foldername/fileName, the same relative path that
                // listAssetFiles listed.
                ims = getAssets().open(Foldername+"/"+arrImagesStrings[position]);
            } catch (IOException e) {
                e.printStackTrace();
            }

            Drawable d = Drawable.createFromStream(ims, null);
            try {
                // The stream is closed right after decoding, whether or not decoding produced a
                // drawable.
                if (ims != null) ims.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            img.setImageDrawable( d );
            // The view added here is also the returned key, which isViewFromObject compares by
            // identity.
            container.addView(img, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
            return img;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes page views the pager drops as they scroll out of its kept range, so only
            // nearby pages stay attached.
            container.removeView((View)object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


    }
    @Override
    public  void onBackPressed(){
        super.onBackPressed();
    }
}
