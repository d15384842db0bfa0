/*
 * Shows a sound's title and plays its raw resource. onCreate reads both from the intent extras the
 * list's tap sets, then creates and starts a MediaPlayer. onDestroy stops and releases that same
 * player, so the sound lasts only as long as the screen.
 */
package ixnotia.animalsoundsfree.presentation.soundplayer;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ixnotia.animalsoundsfree.R;

/**
 * Sound player screen: shows the title that the list hands on and plays its raw sound.
 */
public class SoundPlayerActivity extends AppCompatActivity {

    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_player);

        TextView soundTittle = findViewById(R.id.textView_soundPlayerTittle);
        soundTittle.setText(getIntent().getStringExtra("SOUND_TITTLE"));

        mediaPlayer = MediaPlayer.create(this, getIntent().getIntExtra("SOUND_RESOURCE_ID", 0));
        mediaPlayer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop ends playback. Release frees the player, so the object in the field must not be
        // used afterwards.
        mediaPlayer.stop();
        mediaPlayer.release();
    }
}
