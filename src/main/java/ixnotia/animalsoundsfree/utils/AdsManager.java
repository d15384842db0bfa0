/*
 * Loads and shows ads through static fields of RingtonesApplication. The banner loads into
 * whatever AdView was assigned to bannerSoundListAdmob. An interstitial load stores its ad in
 * interstitialSoundListAdmob once the callback fires, and showIntersticialSoundList reads it from
 * there. Showing does not clear the field.
 */
package ixnotia.animalsoundsfree.utils;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ixnotia.animalsoundsfree.RingtonesApplication;

/**
 * Loads and shows the ads that RingtonesApplication keeps.
 */
public class AdsManager {

    private static final String INTERSTITIAL_SOUND_LIST_AD_UNIT = "interstitial_sound_list";

    public static void loadBannerSoundList() {
        // bannerSoundListAdmob must already hold an AdView when this is called.
        RingtonesApplication.bannerSoundListAdmob.loadAd(new AdRequest.Builder().build());
    }

    public static void loadIntersticialSoundList(Context context) {
        InterstitialAd.load(context, INTERSTITIAL_SOUND_LIST_AD_UNIT, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Only a successful load writes the field. Until then it keeps its old
                        // value, which is null before the first load.
                        RingtonesApplication.interstitialSoundListAdmob = interstitialAd;
                    }
                });
    }

    /**
     * Shows the loaded interstitial; false when none is loaded.
     */
    public static boolean showIntersticialSoundList(Activity activity) {
        if (RingtonesApplication.interstitialSoundListAdmob == null) return false;
        RingtonesApplication.interstitialSoundListAdmob.show(activity);
        return true;
    }
}
