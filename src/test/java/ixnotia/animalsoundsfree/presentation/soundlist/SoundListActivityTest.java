/*
 * Drives the sound list screen under Robolectric. launch sets up the activity and idles the main
 * looper; the helpers read row titles and tap rows through the RecyclerView's view holders, and
 * each tap returns the intent it started. The tests cover the rows and promoted app, the player a
 * tap opens, the ad rules that Config drives, back and the delayed exit. Config and the ad and
 * counter fields are static, so tests set them before launch; the @After hook resets only the
 * counter.
 */
package ixnotia.animalsoundsfree.presentation.soundlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ixnotia.animalsoundsfree.R;
import ixnotia.animalsoundsfree.RingtonesApplication;
import ixnotia.animalsoundsfree.model.Config;
import ixnotia.animalsoundsfree.presentation.soundplayer.SoundPlayerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SoundListActivityTest {

    @After
    public void resetTransitions() {
        // The counter is static and outlives each activity. Without this reset, one test's taps
        // would shift when the next test's interstitial falls due.
        RingtonesApplication.soundListToSoundPlayerTransitions = 0;
    }

    private static SoundListActivity launch() {
        SoundListActivity activity = Robolectric.buildActivity(SoundListActivity.class).setup().get();
        // Runs work the setup posted to the main looper, so it is done before a test reads the
        // screen.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static RecyclerView list(SoundListActivity activity) {
        return activity.findViewById(R.id.recyclerView_soundList);
    }

    private static String rowTitle(SoundListActivity activity, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // on-screen rows can be read or tapped this way. Index 38 is read through the adapter
        // instead.
        View row = list(activity).findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.textView_soundTittle)).getText().toString();
    }

    private static Intent tapRow(SoundListActivity activity, int position) {
        list(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity removes and returns the oldest intent not yet taken, or null if
        // none was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsTheSoundsUnderTheToolbarAndAsksForNotifications() {
        SoundListActivity activity = launch();

        assertTrue(RuntimeEnvironment.getApplication() instanceof RingtonesApplication);
        // Only a Toolbar set as support action bar takes the screen's title under this theme.
        assertNotNull(activity.getSupportActionBar());
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
        SoundListAdapter adapter = (SoundListAdapter) list(activity).getAdapter();
        // The 38 sounds and, with the default settings, the promoted app at index 1.
        assertEquals(39, adapter.getItemCount());
        // The promoted entry takes row 1, so sounds from the second on sit one index later: Crows
        // at 2, Mosquito at 3.
        assertEquals("Rooster Disco", rowTitle(activity, 0));
        assertEquals("Crows", rowTitle(activity, 2));
        assertEquals("Mosquito", rowTitle(activity, 3));
        assertEquals("Hungry Dog", adapter.getItem(38).getSoundTitle());
        assertEquals(R.raw.perro_ladrando, adapter.getItem(38).getSongResourceId());
        // One log entry means notification permission was requested exactly once on start.
        assertEquals(1, ShadowLog.getLogsForTag("OneSignal").size());
    }

    @Test
    public void tappingASoundOpensThePlayerThatPlaysItUntilItCloses() throws Exception {
        // Gives every data source empty media info, so the shadow player that MediaPlayer.create
        // builds can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        Intent intent = tapRow(launch(), 2);

        assertEquals(SoundPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Crows", intent.getStringExtra("SOUND_TITTLE"));
        assertEquals(R.raw.cuervos, intent.getIntExtra("SOUND_RESOURCE_ID", 0));
        // The player is built from the very intent the tap produced, so it receives the same
        // extras.
        ActivityController<SoundPlayerActivity> player = Robolectric.buildActivity(SoundPlayerActivity.class, intent).setup();
        TextView title = player.get().findViewById(R.id.textView_soundPlayerTittle);
        assertEquals("Crows", title.getText().toString());
        // The field is private, so reflection reads it, and renaming it breaks this test.
        Field field = SoundPlayerActivity.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        MediaPlayer mediaPlayer = (MediaPlayer) field.get(player.get());
        assertTrue(mediaPlayer.isPlaying());
        // destroy runs onDestroy, whose stop and release leave the shadow player in END.
        player.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mediaPlayer).getState());
    }

    @Test
    public void promotedAppShowsAsBarAndSecondRowAndBothOpenItsStorePage() {
        SoundListActivity activity = launch();
        // The row and the bar must both open this same store page built from the promoted link.
        String storePage = "market://details?id=" + RingtonesApplication.config.getPromotedAppLink();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearLayout_moreSounds).getVisibility());
        assertEquals(RingtonesApplication.config.getPromotedAppName(), rowTitle(activity, 1));
        Intent fromRow = tapRow(activity, 1);
        assertEquals(Intent.ACTION_VIEW, fromRow.getAction());
        assertEquals(storePage, fromRow.getDataString());
        activity.findViewById(R.id.linearLayout_moreSounds).performClick();
        Intent fromBar = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, fromBar.getAction());
        assertEquals(storePage, fromBar.getDataString());
    }

    @Test
    public void promotedAppWithAnEmptyLinkIsNotShown() {
        // The anonymous subclass changes one getter and leaves the other settings at their
        // defaults. It is set before launch so the new screen reads it.
        RingtonesApplication.config = new Config() {
            @Override
            public String getPromotedAppLink() {
                return "";
            }
        };
        SoundListActivity activity = launch();

        assertEquals(View.GONE, activity.findViewById(R.id.linearLayout_moreSounds).getVisibility());
        // Without the promoted entry, row 1 holds the sound that was at row 2.
        assertEquals("Crows", rowTitle(activity, 1));
    }

    @Test
    public void bannerIsLoadedOnlyWhenTheSettingsAllowIt() {
        AdView banner = launch().findViewById(R.id.adView_banner_soundList);
        // A loaded banner reads "Ad", so the empty text after the second launch shows no load
        // happened.
        assertEquals("Ad", banner.getText().toString());

        RingtonesApplication.config = new Config() {
            @Override
            public boolean isShowBannerAd() {
                return false;
            }
        };
        banner = launch().findViewById(R.id.adView_banner_soundList);
        assertEquals("", banner.getText().toString());
    }

    @Test
    public void thirdSoundTapShowsTheInterstitialThenOpensThePlayer() {
        SoundListActivity activity = launch();
        // The application's start already loaded an interstitial, so one is ready before the first
        // tap.
        InterstitialAd loaded = RingtonesApplication.interstitialSoundListAdmob;
        assertNotNull(loaded);

        // With soundListToSoundPlayer at 3, the first two taps open the player and leave the ad
        // untouched.
        assertNotNull(tapRow(activity, 0));
        assertNotNull(tapRow(activity, 0));
        assertSame(loaded, RingtonesApplication.interstitialSoundListAdmob);
        // The stand-in's ad is closed as soon as it shows: the used ad is dropped, the next loaded.
        assertNotNull(tapRow(activity, 0));
        // The third tap's intent was taken above, and null here shows nothing else was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(RingtonesApplication.interstitialSoundListAdmob);
        assertNotSame(loaded, RingtonesApplication.interstitialSoundListAdmob);
        assertEquals(0, RingtonesApplication.soundListToSoundPlayerTransitions);

        // With no ad loaded at the third tap, the first tap after one loads shows it.
        RingtonesApplication.interstitialSoundListAdmob = null;
        // Each of these taps still opens the player, though the third finds no ad to show.
        for (int tap = 0; tap < 3; tap++) {
            assertNotNull(tapRow(activity, 0));
        }
        RingtonesApplication.interstitialSoundListAdmob = loaded;
        // This tap finds the ad and shows it. A different ad in the field afterwards shows that a
        // reload followed.
        assertNotNull(tapRow(activity, 0));
        assertNotSame(loaded, RingtonesApplication.interstitialSoundListAdmob);
        assertEquals(0, RingtonesApplication.soundListToSoundPlayerTransitions);
    }

    @Test
    public void withListAdsOffTheThirdSoundTapOpensThePlayerAtOnce() {
        RingtonesApplication.config = new Config() {
            @Override
            public boolean isShowListAd() {
                return false;
            }
        };
        SoundListActivity activity = launch();
        InterstitialAd loaded = RingtonesApplication.interstitialSoundListAdmob;

        // With list ads off, the third tap opens the player and leaves the loaded ad in place.
        for (int tap = 0; tap < 3; tap++) {
            assertNotNull(tapRow(activity, 0));
        }
        assertSame(loaded, RingtonesApplication.interstitialSoundListAdmob);
        // The counter reaches 3 and, with no ad shown, is not reset.
        assertEquals(3, RingtonesApplication.soundListToSoundPlayerTransitions);
    }

    @Test
    public void backFinishesTheList() {
        SoundListActivity activity = launch();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void retardedExitFinishesTheList500msLater() {
        SoundListActivity activity = launch();
        // A second presenter bound to the same activity calls retardedExit directly, so no screen
        // action is needed to trigger it.
        ISoundListPresenter presenter = new SoundListPresenter();
        presenter.initialize(activity);

        presenter.retardedExit();
        // At 499 ms the finish has not run. One more millisecond reaches 500, and it does.
        ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS);
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }
}
