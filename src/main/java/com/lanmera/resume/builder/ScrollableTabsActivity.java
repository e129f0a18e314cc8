/*
 * Hosts the resume editor as a row of text tabs above one fragment container. Tab views are
 * created from R.array.tab_titles. selectTab stores the index in the session, highlights and
 * scrolls to the tab, clears the fragment back stack and swaps in the fragment that getTab maps to
 * that index. The session's OnBack flag is reset to true on each tab change, and onBackPressed
 * uses it to choose between popping a nested editor and leaving for MainActivity.
 */
package com.lanmera.resume.builder;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import fragments.Activities;
import fragments.Adobe_View;
import fragments.Contact_Info;
import fragments.CoverLetter;
import fragments.MultipleStart;
import fragments.Objective;
import fragments.PDF;
import fragments.Photo;
import fragments.Signature;

/**
 * The resume's sections, one tab each. Only the selected tab's fragment lives in R.id.tab_container,
 * and session.getCurrent_Fragment() holds its index, which MultipleStart reads for its section.
 */
public class ScrollableTabsActivity extends AppCompatActivity {

    SessionManager session;
    HorizontalScrollView tabScroll;
    LinearLayout tabBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrollable_tabs);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        session = new SessionManager(this);
        // The title is the resume name that MainActivity stored in the session.
        getSupportActionBar().setTitle(session.getPrefsResumeName());
        // A fresh activity has no editor open.
        session.setOnBack(true);
        // The Photo and Signature tabs write to external storage before the PDF tab asks for it.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }

        tabScroll = (HorizontalScrollView) findViewById(R.id.tab_scroll);
        tabBar = (LinearLayout) findViewById(R.id.tab_bar);
        String[] titles = getResources().getStringArray(R.array.tab_titles);
        // Converts 12 dp to pixels, so at a density of 2.0 each side gets 24 px.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            // Copied to a final local so that each listener keeps its own index.
            final int position = i;
            TextView tab = new TextView(this);
            tab.setText(titles[i]);
            tab.setTextColor(Color.WHITE);
            tab.setBackgroundResource(R.drawable.bg_tab);
            tab.setPadding(pad, pad, pad, pad);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position);
                }
            });
            tabBar.addView(tab);
        }

        // On a fresh start the fragment is created here; after recreation the fragment manager
        // restores the existing fragment, so only the tab highlight is redone.
        if (savedInstanceState == null) {
            selectTab(session.getCurrent_Fragment());
        } else {
            markTab(session.getCurrent_Fragment());
        }
    }

    public void selectTab(int position) {
        // The index is stored before the fragment builds its views.
        session.setCurrent_Fragment(position);
        markTab(position);
        // An editor left open on the previous tab is dropped with it.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        session.setOnBack(true);
        // replace removes the previous tab's fragment, so the container holds one fragment. The
        // transaction is not added to the back stack, so back never returns to an earlier tab.
        getSupportFragmentManager().beginTransaction().replace(R.id.tab_container, getTab(position)).commit();
    }

    private void markTab(int position) {
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            // Only the tab at position is marked selected; every other tab is cleared.
            tabBar.getChildAt(i).setSelected(i == position);
        }
        final View tab = tabBar.getChildAt(position);
        // The scroll is posted so it runs after pending layout, when getLeft holds the tab's real
        // offset.
        tabScroll.post(new Runnable() {
            @Override
            public void run() {
                tabScroll.smoothScrollTo(tab.getLeft(), 0);
            }
        });
    }

    private Fragment getTab(int position) {
        // The cases must follow the order of R.array.tab_titles, since the tab index is the only
        // link between them.
        switch (position) {
            case 0:
                return new Contact_Info();
            case 3:
                return new Objective();
            case 5:
                return new Activities();
            case 7:
                return new Photo();
            case 8:
                return new Signature();
            case 9:
                return new CoverLetter();
            case 10:
                return new PDF();
            case 11:
                return new Adobe_View();
            default:
                // 1 academics, 2 experience, 4 projects, 6 references
                return new MultipleStart();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            toMain();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // An open editor or paragraph list sets OnBack to false; back closes it first.
        if (!session.getOnBack()) {
            // Pops only the top entry, then marks the editor as closed, so a second back press
            // leaves for MainActivity.
            getSupportFragmentManager().popBackStack();
            session.setOnBack(true);
        } else {
            toMain();
        }
    }

    private void toMain() {
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }
}
