/*
 * View contract the presenter drives: it builds and attaches the list adapter, reveals the
 * cross-promotion row, opens screens and supplies an exit handler.
 */
package ixnotia.animalsoundsfree.presentation.soundlist;

import android.os.Handler;

import ixnotia.animalsoundsfree.model.SoundListItem;

import java.util.List;

public interface ISoundListView {
    
    void showRefCruzada();

    void createSoundListAdapter(List<SoundListItem> soundList);

    void setSoundListAdapter();

    void startActivityPromotedApp();

    void startActivitySoundPlayer(SoundListItem itemSelected);

    Handler initializeExitHandler();
}
