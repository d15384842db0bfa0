/*
 * Holds the fixed settings the screens read through getters: whether the banner and the list
 * interstitial show, how many sound taps come between interstitials, and whether and which app is
 * promoted. With no setters, tests replace the whole object with a subclass that overrides one
 * getter.
 */
package ixnotia.animalsoundsfree.model;

/**
 * The app's settings.
 */
public class Config {

    private boolean showBannerAd = true;
    private boolean showListAd = true;
    // Sound taps between two interstitials.
    private int soundListToSoundPlayer = 3;
    private boolean showRefCruzada = true;
    private String promotedAppName = "More Animal Sounds";
    private String promotedAppLink = "com.example.moreanimalsounds";

    public boolean isShowBannerAd() {
        return showBannerAd;
    }

    public boolean isShowListAd() {
        return showListAd;
    }

    public int getSoundListToSoundPlayer() {
        return soundListToSoundPlayer;
    }

    public boolean isShowRefCruzada() {
        return showRefCruzada;
    }

    public String getPromotedAppName() {
        return promotedAppName;
    }

    public String getPromotedAppLink() {
        return promotedAppLink;
    }
}
