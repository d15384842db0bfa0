/*
 * Binds one sound list row. inflate builds the row layout against its parent and adds it only on
 * request. bind then casts the root to LinearLayout and finds the title TextView. A RecyclerView
 * adapter must pass false, because the RecyclerView adds each row view itself.
 */
package ixnotia.animalsoundsfree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ixnotia.animalsoundsfree.R;

/**
 * View binding of recycler_view_item.xml, written in the form that the build tools generate.
 */
public final class RecyclerViewItemBinding {

    private final LinearLayout rootView;

    public final TextView textViewSoundTittle;

    private RecyclerViewItemBinding(LinearLayout rootView, TextView textViewSoundTittle) {
        this.rootView = rootView;
        this.textViewSoundTittle = textViewSoundTittle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static RecyclerViewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params suited to that
        // parent. Attaching separately keeps the returned root as the row rather than the parent.
        View root = inflater.inflate(R.layout.recycler_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerViewItemBinding bind(View rootView) {
        return new RecyclerViewItemBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.textView_soundTittle));
    }
}
