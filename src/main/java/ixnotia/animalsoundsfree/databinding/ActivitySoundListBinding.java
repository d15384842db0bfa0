/*
 * Binds the sound list screen's layout to typed fields. inflate builds the view tree with no
 * parent and hands it to bind. bind casts the root to LinearLayout, looks up the promoted-app bar,
 * the list and the toolbar by id, and passes all four to the private constructor. Callers set
 * getRoot as the content view and reach the children through the public final fields.
 */
package ixnotia.animalsoundsfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import ixnotia.animalsoundsfree.R;

/**
 * View binding of activity_sound_list.xml, written in the form that the build tools generate.
 */
public final class ActivitySoundListBinding {

    private final LinearLayout rootView;

    public final LinearLayout linearLayoutMoreSounds;

    public final RecyclerView recyclerViewSoundList;

    public final Toolbar toolbar;

    private ActivitySoundListBinding(LinearLayout rootView, LinearLayout linearLayoutMoreSounds,
                                     RecyclerView recyclerViewSoundList, Toolbar toolbar) {
        this.rootView = rootView;
        this.linearLayoutMoreSounds = linearLayoutMoreSounds;
        this.recyclerViewSoundList = recyclerViewSoundList;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySoundListBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's own layout params are not applied, and the caller must
        // attach getRoot itself.
        return bind(inflater.inflate(R.layout.activity_sound_list, null, false));
    }

    public static ActivitySoundListBinding bind(View rootView) {
        // findViewById gives null for an id the layout lacks, so a field can be null. The cast
        // throws ClassCastException if the root is not a LinearLayout.
        return new ActivitySoundListBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.linearLayout_moreSounds),
                rootView.findViewById(R.id.recyclerView_soundList),
                rootView.findViewById(R.id.toolbar));
    }
}
