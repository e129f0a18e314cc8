/*
 * Shows a swipeable gallery of sample resume images for the template picked elsewhere, then
 * returns to the tabbed main screen. onCreate chooses a drawable array from
 * Constants.resumePosition and gives it to SamplesAdapter for the ViewPager. A page counter button
 * follows the selected page. The action bar's home button and the back key both leave by starting
 * ScrollableTabsActivity and finishing this activity.
 */
package com.lanmera.resume.builder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.Button;

import fragments.PDF;

public class ResumeSamples extends AppCompatActivity {

    private ViewPager viewPager;
    private SamplesAdapter adapter;
    private int[] samplePreview;
    private Button bt_page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_samples);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The title uses the same index that chooses the image set below, so PDF.names and the
        // image sets are read in step.
        getSupportActionBar().setTitle(PDF.names[Constants.resumePosition]);
        bt_page = (Button) findViewById(R.id.bt_page);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // Only positions 0 through 8 assign samplePreview: positions 7 and 8 give one page, the
        // rest give two. The adapter and the page label below both read the array, so the position
        // has to fall in this range.
        if(Constants.resumePosition == 0) {
            // Array of resources
            samplePreview = new int[]{
                    R.drawable.a1,
                    R.drawable.a2,
            };
        }
        if(Constants.resumePosition == 1) {
            // Array of resources
            samplePreview = new int[]{
                    R.drawable.b1,
                    R.drawable.b2,
            };
        }
        if(Constants.resumePosition == 2) {
            // Array of resources
            samplePreview = new int[]{
                    R.drawable.c1,
                    R.drawable.c2,
            };
        }
        if(Constants.resumePosition == 3) {
            // Array of resources
            samplePreview = new int[]{
                    R.drawable.d1,
                    R.drawable.d2,
            };
        }
        if(Constants.resumePosition == 4) {
            // Array of resources
            samplePreview = new int[]{
                    R.drawable.e1,
                    R.drawable.e2,
            };
        }
        if(Constants.resumePosition == 5) {
            // Array of resources
            samplePreview = new int[]{
                    R.drawable.f1,
                    R.drawable.f2,
            };
        }
        if(Constants.resumePosition == 6) {
            // Array of resources
            samplePreview = new int[]{
                    R.drawable.g1,
                    R.drawable.g2,
            };
        }
        if(Constants.resumePosition == 7) {
            // Array of resources
            samplePreview = new int[]{
                    R.drawable.h1,
            };
        }
        if(Constants.resumePosition == 8) {
            // Array of resources
            samplePreview = new int[]{
                    R.drawable.i1,
            };
        }
        adapter = new SamplesAdapter(ResumeSamples.this, samplePreview);
        viewPager.setAdapter(adapter);
        // The pager opens on its first page, so with two images the label starts as "1 / 2".
        bt_page.setText("1 / " + samplePreview.length);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so selecting the second of two images shows "2 / 2".
                bt_page.setText(String.valueOf( position + 1) + " / " + samplePreview.length);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation: CLEAR_TOP closes any activities above an existing ScrollableTabsActivity
        // in the task instead of stacking a new copy, and finish() drops this screen.
        if(item.getItemId() == android.R.id.home){
            Intent intent = new Intent(this, ScrollableTabsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. The explicit start then brings up
        // ScrollableTabsActivity with a fade, without the CLEAR_TOP flag that the Up path uses.
        super.onBackPressed();
        Intent intent = new Intent(this,ScrollableTabsActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }
}
