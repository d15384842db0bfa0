// Stand-in for AdMob's interstitial load callback (com.google.android.gms.ads.interstitial).
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {

    public abstract void onAdLoaded(InterstitialAd interstitialAd);
}
