/*
 * Wraps one private SharedPreferences file, "Resume_Builder", as typed getters and setters for
 * session state: the current resume and profile names, list title, fragment index, two back flags,
 * last-update text, a stored version code and a remove-ads flag. Each setter writes through
 * apply(), which updates the in-memory values at once and saves to disk in the background, so a
 * getter called right after sees the new value. Getters fall back to false, an empty string, 0 or
 * -1 when a key was never written.
 */
package com.lanmera.resume.builder;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {

    private SharedPreferences sharedPreferences;

    public static final String Preferences_Name = "Resume_Builder";
    public static final String ON_BACK = "On_Back";
    public static final String ON_BACK2 = "On_Back2";
    public static final String Current_Fragment = "Current_Fragment";
    public static final String PrefsResumeName = "ResumeName";
    public static final String PrefsProfileName = "ProfileName";
    public static final String LIST_TITLE = "List_Title";
    public static final String LastUpdate = "LastUpdateTime";
    public static final String PREF_VERSION_CODE_KEY = "version_code";

    /**
     * Every instance opens the same named file, so a value set through one SessionManager is read
     * by any other one in the app.
     */
    public SessionManager(Context context) {
        sharedPreferences = context.getSharedPreferences(Preferences_Name, Context.MODE_PRIVATE);
    }

    public boolean getOnBack() {
        return sharedPreferences.getBoolean(ON_BACK, false);
    }

    /**
     * putBoolean unboxes the Boolean, so passing null throws a NullPointerException. The same
     * holds for the Integer setters below.
     */
    public void setOnBack(Boolean onBack) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(ON_BACK, onBack);
        editor.apply();
    }

    public boolean getOnBack2() {
        return sharedPreferences.getBoolean(ON_BACK2, false);
    }

    public void setOnBack2(Boolean onBack2) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(ON_BACK2, onBack2);
        editor.apply();
    }

    public String getPrefsProfileName() {
        return sharedPreferences.getString(PrefsProfileName, "");
    }
    public void setPrefsProfileName(String prefsProfileName) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PrefsProfileName, prefsProfileName);
        editor.apply();
    }

    public String getListTitle() {
        return sharedPreferences.getString(LIST_TITLE, "");
    }

    public void setListTitle(String listTitle) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(LIST_TITLE, listTitle);
        editor.apply();
    }

    public Integer getCurrent_Fragment() {
        return sharedPreferences.getInt(Current_Fragment, 0);
    }

    public void setCurrent_Fragment(Integer current_fragment) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(Current_Fragment, current_fragment);
        editor.apply();
    }

    public String getPrefsResumeName() {
        return sharedPreferences.getString(PrefsResumeName, "");
    }

    public void setPrefsResumeName(String prefsResumeName) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PrefsResumeName, prefsResumeName);
        editor.apply();

    }

    public String getLastUpdate() {
        return sharedPreferences.getString(LastUpdate, "");
    }

    public void setLastUpdate(String lastUpdate) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(LastUpdate, lastUpdate);
        editor.apply();
    }

    public Integer getPrefsVersion() {
        // Defaults to -1 when no version code has been saved, a value an Android versionCode never
        // takes since those are positive.
        return sharedPreferences.getInt(PREF_VERSION_CODE_KEY, -1);
    }

    public void setPrefsVersion(Integer PrefsVersion) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PREF_VERSION_CODE_KEY, PrefsVersion);
        editor.apply();
    }

    /**
     * Holds the last value read or written, but getRemoveAds re-reads the preference on every
     * call, so this copy is not what callers get.
     */
    private Boolean removeAds;
    private String removeAdsKey = "REMOVE_ADS";

    public Boolean getRemoveAds() {
        removeAds = sharedPreferences.getBoolean(removeAdsKey, false);
        return removeAds;
    }

    /**
     * Package-private, so only classes in com.lanmera.resume.builder can change the flag.
     */
    void setRemoveAds(Boolean removeAds)
    {
        this.removeAds = removeAds;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(removeAdsKey, removeAds);
        editor.apply();
    }
}
