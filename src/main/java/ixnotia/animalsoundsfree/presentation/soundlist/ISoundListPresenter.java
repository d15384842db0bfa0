/*
 * Presenter contract for the sound list screen: the activity calls it to fill the list, route
 * taps, schedule exit and decide on ads.
 */
package ixnotia.animalsoundsfree.presentation.soundlist;

import ixnotia.animalsoundsfree.model.SoundListItem;

public interface ISoundListPresenter {
    void initialize(SoundListActivity view);

    void populateRecyclerViewSoundList();

    void openPlayStoreOfPromotedApp();

    void changeToActivitySoundPlayer(SoundListItem itemSelected);

    boolean shouldShowInterstitial();

    void retardedExit();

    boolean shouldShowBannerAd();
}
