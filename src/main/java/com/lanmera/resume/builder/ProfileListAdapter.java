/*
 * Shows each saved profile name as a list row with its last-update text, and lets the user delete
 * a profile through a confirmation dialog. getView builds each row and, unless the session says
 * ads are removed, prepares an interstitial ad. Tapping a row's delete area opens DeletePopUp.
 * Confirming there either shows a loaded interstitial, with the deletion deferred to its close
 * callback through pendingDeletePosition, or calls DeleteProfile at once. DeleteProfile removes
 * the profile from the database, updates the session prefs, and relaunches ProfileList.
 */
package com.lanmera.resume.builder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ProfileListAdapter extends ArrayAdapter<String>{

    /**
     * Reassigned on every getView call, so the ad shown on delete is the one created for the most
     * recently built row.
     */
    private InterstitialAd mInterstitialAd;
    private final String[] profileNames;
    private Activity context;
    DbHelper db;
    SessionManager session;
    Dialog d;
    Boolean removeAds;
    // Row whose deletion waits for the interstitial to close
    private int pendingDeletePosition;

    public ProfileListAdapter(Activity context, String[] profileNames) {
        super(context, R.layout.activity_profile_list_adapter, profileNames);
        this.profileNames = profileNames;
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        db = new DbHelper(getContext());
        session = new SessionManager(getContext());
        removeAds = session.getRemoveAds();

        mInterstitialAd = new InterstitialAd(this.context);
        mInterstitialAd.setAdUnitId(context.getResources().getString(R.string.interstitial_ad_unit_id));

        // Closing the ad queues the next ad and then runs the deferred deletion, so the profile is
        // removed only after the user dismisses the ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                DeleteProfile(pendingDeletePosition);
            }
        });

        // With ads removed no ad is ever loaded, so isLoaded stays false and confirming a delete
        // goes straight to DeleteProfile.
        if (!removeAds) {
            requestNewInterstitial();
        }

        LayoutInflater inflater = this.context.getLayoutInflater();
        // A new row is inflated on every call; convertView is not reused.
        View rowView = inflater.inflate(R.layout.activity_profile_list_adapter, null);

        RelativeLayout deleteButton = (RelativeLayout) rowView.findViewById(R.id.delete);

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeletePopUp(position);
            }
        });


        TextView pName = (TextView) rowView.findViewById(R.id.pName);
        pName.setText(profileNames[position]);

        TextView addlInfo = (TextView) rowView.findViewById(R.id.pLastUpdate);
        addlInfo.setText(db.getProfileLastUpdate(profileNames[position]));

        return rowView;
    }


    private void DeletePopUp(final Integer position){

        d = new Dialog(getContext(),R.style.Theme_Dialog);
        d.setContentView(R.layout.dialog_delete);
        d.setCancelable(false);
        // The view with id layout_create acts as cancel and layout_no acts as delete, so these
        // must match the dialog_delete layout.
        RelativeLayout cancel = (RelativeLayout)d.findViewById(R.id.layout_create);
        RelativeLayout delete = (RelativeLayout)d.findViewById(R.id.layout_no);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!removeAds && mInterstitialAd.isLoaded()) {
                    pendingDeletePosition = position;
                    mInterstitialAd.show();
                } else {
                    DeleteProfile(position);
                }
            }
        });

        d.show();
    }

    /**
     * The name is found by indexing a freshly read db.getProfileNames() with position, so that
     * array must list profiles in the same order as the adapter's array.
     */
    public void DeleteProfile(int position){

        String[] pf = db.getProfileNames();
        String val = pf[position];
        db.DeleteByProfile(val, getContext());
        pf = db.getProfileNames();
        Integer csize = pf.length;

        // Deleting the only profile leaves csize at 0 and clears the session values; with three
        // names left, pf[2], the last one, becomes the current profile.
        if(csize ==0)
        {
            session.setPrefsResumeName("");
            session.setPrefsProfileName("");
            session.setLastUpdate("");

            // d is the dialog set by DeletePopUp, so this method expects that dialog to have been
            // opened first.
            d.dismiss();
            // ProfileList is relaunched and this activity finished, so the list is rebuilt from
            // the database instead of being updated in place.
            context.startActivity(new Intent(context, ProfileList.class));
            context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            context.finish();
        }


        else
        {
            session.setPrefsProfileName(pf[csize-1]);
            session.setLastUpdate(db.getProfileLastUpdate(pf[csize-1]));
            d.dismiss();
            context.startActivity(new Intent(context, ProfileList.class));
            context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            context.finish();
        }

    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B233CD3C7FC03AC6024F509B2E21116D")
                .addTestDevice("7AD06162143BE4003F6510A542CA077C")
                .addTestDevice("4D46435CC53D49C5CCE9718E6E1DC79D")
                .addTestDevice("B46E07EEE1B6E63BA57B6E012E403E7A")
                .addTestDevice("BA98342D6FBC1D465F46747AB4FAB1A5")
                .build();
        // Loads into whichever InterstitialAd mInterstitialAd holds at the time of the call; the
        // listed test devices receive test ads.
        mInterstitialAd.loadAd(adRequest);
    }
}
