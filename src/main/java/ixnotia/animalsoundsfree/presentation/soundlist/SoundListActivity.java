/*
 * Hosts the sound list screen. On creation it inflates the layout, hands itself to the presenter,
 * optionally loads a banner, and asks the presenter to fill the list. The presenter calls back
 * through the view interface to build and attach the adapter and to reveal the cross-promotion
 * row. A row tap opens either the store page of the promoted app or the sound player. The player
 * route counts transitions in a shared application field and may show a full-screen ad first.
 */
package ixnotia.animalsoundsfree.presentation.soundlist;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import ixnotia.animalsoundsfree.R;
import ixnotia.animalsoundsfree.RingtonesApplication;
import ixnotia.animalsoundsfree.databinding.ActivitySoundListBinding;
import ixnotia.animalsoundsfree.model.SoundListItem;
import ixnotia.animalsoundsfree.presentation.soundplayer.SoundPlayerActivity;
import ixnotia.animalsoundsfree.utils.AdsManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.onesignal.Continue;
import com.onesignal.OneSignal;

import java.util.List;

public class SoundListActivity extends AppCompatActivity implements ISoundListView, Handler.Callback {

    private ActivitySoundListBinding binding;

    private SoundListAdapter soundListAdapter;
    /**
     * Created with the activity but unusable until initialize gives it this view, which onCreate
     * does before any presenter call that touches the view.
     */
    private ISoundListPresenter presenter = new SoundListPresenter();

    /**
     * Registered disabled, so it only takes over back presses once enabled; when it does, it
     * simply finishes the activity.
     */
    final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the binding and the shared banner so the destroyed view hierarchy is no longer
        // referenced.
        binding = null;
        RingtonesApplication.bannerSoundListAdmob = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySoundListBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        getOnBackPressedDispatcher().addCallback(onBackPressedCallback);

        // Must run before populateRecyclerViewSoundList, which calls back into the view and would
        // find none otherwise.
        presenter.initialize(this);
        setSupportActionBar(binding.toolbar);

        //Ads
        RingtonesApplication.bannerSoundListAdmob = findViewById(R.id.adView_banner_soundList);
        // The banner view is stored in the shared field whether or not the config enables banners;
        // only the load depends on the flag.
        if (presenter.shouldShowBannerAd()) AdsManager.loadBannerSoundList();

        binding.linearLayoutMoreSounds.setOnClickListener(listenerMoreSoundsButton());

        // Runs after the binding exists because building the list may call showRefCruzada, which
        // touches the binding.
        presenter.populateRecyclerViewSoundList();

        // Asks for notification permission on every creation of this screen; Continue.none()
        // discards the outcome.
        OneSignal.getNotifications().requestPermission(false, Continue.none());
    }

    private View.OnClickListener listenerMoreSoundsButton() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.openPlayStoreOfPromotedApp();
            }
        };
    }

    @Override
    public void showRefCruzada() {
        binding.linearLayoutMoreSounds.setVisibility(View.VISIBLE);
    }

    @Override
    public void createSoundListAdapter(List<SoundListItem> soundList) {
        // One listener serves every row; it finds the tapped item through this adapter, so the
        // field must be set before any tap.
        soundListAdapter = new SoundListAdapter(soundList, listenerSoundListItem());
    }

    @Override
    public void setSoundListAdapter() {
        // Relies on createSoundListAdapter having run first; otherwise a null adapter is attached
        // and the list shows nothing.
        binding.recyclerViewSoundList.setAdapter(soundListAdapter);
        binding.recyclerViewSoundList.setLayoutManager(new LinearLayoutManager(RingtonesApplication.getContext(), LinearLayoutManager.VERTICAL, false));
    }

    private View.OnClickListener listenerSoundListItem() {
        return view -> {
            // The value -99 is the resource id the presenter gives the cross-promotion row, so
            // that row goes to the store instead of the player.
            SoundListItem itemSelected = soundListAdapter.getItem(binding.recyclerViewSoundList.getChildAdapterPosition(view));
            if (itemSelected.getSongResourceId() == -99) {//if is cross ref
                presenter.openPlayStoreOfPromotedApp();
            } else {
                presenter.changeToActivitySoundPlayer(itemSelected);
            }
        };
    }

    @Override
    public void startActivityPromotedApp() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(String.format("market://details?id=%s", RingtonesApplication.config.getPromotedAppLink())));
            startActivity(intent);
        } catch (Exception e) {
            Log.e("RINGTONES", "Error!! " + e);
        }
    }

    @Override
    public void startActivitySoundPlayer(SoundListItem itemSelected) {
        // Counted before the interstitial check. With the configured threshold at 3, the third tap
        // is the first that can show the ad.
        RingtonesApplication.soundListToSoundPlayerTransitions += 1;
        Intent soundPlayerActivity = new Intent(SoundListActivity.this, SoundPlayerActivity.class);
        soundPlayerActivity.putExtra("SOUND_TITTLE", itemSelected.getSoundTitle());   // String value
        soundPlayerActivity.putExtra("SOUND_RESOURCE_ID", itemSelected.getSongResourceId());

        // The ad path needs both the presenter's threshold check and a loaded ad; the counter
        // resets here, before the ad is shown.
        if (presenter.shouldShowInterstitial() && RingtonesApplication.interstitialSoundListAdmob != null) {
            RingtonesApplication.soundListToSoundPlayerTransitions = 0;

            // Callback is set before show is called. On dismiss, or when the ad fails to show, it
            // clears the used ad, preloads the next one, and only then opens the player.
            RingtonesApplication.interstitialSoundListAdmob.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    RingtonesApplication.interstitialSoundListAdmob = null;
                    AdsManager.loadIntersticialSoundList(SoundListActivity.this);
                    startActivity(soundPlayerActivity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    RingtonesApplication.interstitialSoundListAdmob = null;
                    AdsManager.loadIntersticialSoundList(SoundListActivity.this);
                    startActivity(soundPlayerActivity);
                }
            });
            // When the show call reports false, the player opens here rather than from the
            // callback, after the next ad load is requested.
            if (!AdsManager.showIntersticialSoundList(this)) {
                AdsManager.loadIntersticialSoundList(this);
                startActivity(soundPlayerActivity);
            }
        } else {
            startActivity(soundPlayerActivity);
        }
    }

    @Override
    public Handler initializeExitHandler() {
        // The handler delivers messages to handleMessage below on the thread that creates it.
        return new Handler(this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Any message finishes the screen, whatever its what value.
        finish();
        return false;
    }

}
