/*
 * Turns the presenter-built list of sound items into RecyclerView rows, showing each title and
 * giving every row the same click listener. The activity maps a tapped row back to its item
 * through getItem and the row's adapter position.
 */
package ixnotia.animalsoundsfree.presentation.soundlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ixnotia.animalsoundsfree.databinding.RecyclerViewItemBinding;
import ixnotia.animalsoundsfree.model.SoundListItem;

import java.util.List;

public class SoundListAdapter extends RecyclerView.Adapter<SoundListAdapter.SoundLIstViewHolder> {
    /**
     * Holds the list passed in by reference; later changes to that list are not announced to the
     * RecyclerView.
     */
    private List<SoundListItem> soundList;
    private View.OnClickListener listener;

    public SoundListAdapter(List<SoundListItem> soundList, View.OnClickListener listener) {
        this.soundList = soundList;
        this.listener = listener;
    }

    @Override
    public SoundLIstViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached to the parent here because RecyclerView attaches it itself.
        RecyclerViewItemBinding binding = RecyclerViewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SoundLIstViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(SoundLIstViewHolder holder, int position) {
        // The listener is set again on every bind, so a recycled row keeps the shared listener.
        holder.bindSound(soundList.get(position));
    }

    @Override
    public int getItemCount() {
        return soundList.size();
    }

    /**
     * An out-of-range position makes List.get throw IndexOutOfBoundsException.
     */
    public SoundListItem getItem(int position) {
        return soundList.get(position);
    }

    public static class SoundLIstViewHolder extends RecyclerView.ViewHolder implements ISoundListAdapter {

        TextView soundTittle;
        View root;
        View.OnClickListener listener;

        private SoundLIstViewHolder(RecyclerViewItemBinding binding, View.OnClickListener listener) {
            super(binding.getRoot());
            this.listener = listener;
            this.soundTittle = binding.textViewSoundTittle;
            this.root = binding.getRoot();
        }

        private void bindSound(SoundListItem sound) {
            root.setOnClickListener(this.listener);
            soundTittle.setText(sound.getSoundTitle());
        }
    }
}
