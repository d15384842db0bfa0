package ixnotia.animalsoundsfree;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ixnotia.animalsoundsfree.model.Config;
import ixnotia.animalsoundsfree.utils.AdsManager;

/**
 * The application: keeps its context, the settings and the ads that the screens share.
 */
public class RingtonesApplication extends Application {

    private static Context context;

    public static Config config;

    public static AdView bannerSoundListAdmob;
    public static InterstitialAd interstitialSoundListAdmob;
    public static int soundListToSoundPlayerTransitions = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        config = new Config();
        // The list only loads the next interstitial after showing one, so the first is loaded here.
        AdsManager.loadIntersticialSoundList(context);
    }

    public static Context getContext() {
        return context;
    }
}
