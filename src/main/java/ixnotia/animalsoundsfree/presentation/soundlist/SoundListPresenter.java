/*
 * Builds the fixed list of animal sounds and drives the view to show it, adding a store-promotion
 * row when the remote config provides a link. Taps and store requests are passed straight back to
 * the view. The ad decisions come from the application config and the shared transition counter,
 * and the delayed exit works through a handler the view supplies.
 */
package ixnotia.animalsoundsfree.presentation.soundlist;

import ixnotia.animalsoundsfree.R;
import ixnotia.animalsoundsfree.RingtonesApplication;
import ixnotia.animalsoundsfree.model.SoundListItem;

import java.util.ArrayList;
import java.util.List;

public class SoundListPresenter implements ISoundListPresenter {

    /**
     * Set by initialize; all methods except the two ad checks dereference it, so initialize must
     * come first.
     */
    ISoundListView view;

    @Override
    public void initialize(SoundListActivity view) {
        this.view = view;
    }

    @Override
    public void populateRecyclerViewSoundList() {

        // The list is built before the adapter is created, and the adapter is created before it is
        // attached.
        List<SoundListItem> soundList = getSoundList();

        view.createSoundListAdapter(soundList);
        view.setSoundListAdapter();
    }

    /**
     * Without the promotion row the list has 38 items; with it there are 39, and the promotion row
     * sits at index 1, just after Rooster Disco.
     */
    private List<SoundListItem> getSoundList() {

        List<SoundListItem> list = new ArrayList<>();
        list.add(new SoundListItem("Rooster Disco", R.raw.animales_chicken_disco));

        // The row is added only when the flag is on and the link is neither null nor empty; the
        // same condition makes the header row visible.
        if (RingtonesApplication.config.isShowRefCruzada() &&
                RingtonesApplication.config.getPromotedAppLink() != null &&
                !RingtonesApplication.config.getPromotedAppLink().equals("")) {
            view.showRefCruzada();
            // The -99 resource id marks this row so the activity's tap handler opens the store
            // instead of the player.
            list.add(new SoundListItem(RingtonesApplication.config.getPromotedAppName(), -99));
        }

        list.add(new SoundListItem("Crows", R.raw.cuervos));
        list.add(new SoundListItem("Mosquito", R.raw.mosquito));
        list.add(new SoundListItem("Morning Rooster", R.raw.gallo_cantando));
        list.add(new SoundListItem("Cat Meewww", R.raw.animales_maullido_de_un_gato));
        list.add(new SoundListItem("Eagle", R.raw.aguila));
        list.add(new SoundListItem("Horse", R.raw.horse));
        list.add(new SoundListItem("Frog", R.raw.rana2));
        list.add(new SoundListItem("Wolf", R.raw.animales_wolf));
        list.add(new SoundListItem("Duck", R.raw.duck));
        list.add(new SoundListItem("Cuckoo", R.raw.animales_cuco));
        list.add(new SoundListItem("Crazy Cow", R.raw.animales_crazy_cow));
        list.add(new SoundListItem("Crazy Chicken", R.raw.animales_crazy_chicken));
        list.add(new SoundListItem("Chimpanzee", R.raw.chimpanzee));
        list.add(new SoundListItem("Bird Goldfinch", R.raw.animales_canto_de_un_jilguero));
        list.add(new SoundListItem("Dolphin", R.raw.delfin));
        list.add(new SoundListItem("Elephant!", R.raw.elefante));
        list.add(new SoundListItem("Cricket Cri Cri", R.raw.grillito));
        list.add(new SoundListItem("Turkey", R.raw.pavo));
        list.add(new SoundListItem("Cockatoo", R.raw.jungle_birds));
        list.add(new SoundListItem("Frogs!", R.raw.ranas));
        list.add(new SoundListItem("Farm Animals", R.raw.animales_farm_animals_singing));
        list.add(new SoundListItem("Cat&Dog Singing", R.raw.animales_cat_dog));
        list.add(new SoundListItem("Monkey", R.raw.chimpance));
        list.add(new SoundListItem("Pets Hip Hop", R.raw.animales_pets_hip_hop));
        list.add(new SoundListItem("Birds", R.raw.animales_sonido_de_pajaros));
        list.add(new SoundListItem("Cows", R.raw.mugido_de_cientos_de_vacas));
        list.add(new SoundListItem("Rooster Alarm Mix", R.raw.animales_electronico_rooster_alarm_mix));
        list.add(new SoundListItem("Birds pii pii", R.raw.pajarillos2));
        list.add(new SoundListItem("Jaguar", R.raw.jaguar));
        list.add(new SoundListItem("Funny Animals Song!", R.raw.version_divertida_con_animales));
        list.add(new SoundListItem("Duck Cuak!", R.raw.pato2));
        list.add(new SoundListItem("Beautiful Birds", R.raw.pajarillos));
        list.add(new SoundListItem("Cow", R.raw.vaca));
        list.add(new SoundListItem("Tyrannosaurus Rex", R.raw.tiranosaurio_rex));
        list.add(new SoundListItem("Dog", R.raw.ladrido_perro));
        list.add(new SoundListItem("Jungle Birds", R.raw.pajarillos_bonitos));
        list.add(new SoundListItem("Hungry Dog", R.raw.perro_ladrando));

        return list;
    }

    @Override
    public void openPlayStoreOfPromotedApp() {
        // Opening the store and opening the player both go straight to the view with no checks of
        // their own.
        view.startActivityPromotedApp();
    }

    @Override
    public void changeToActivitySoundPlayer(SoundListItem itemSelected) {
        view.startActivitySoundPlayer(itemSelected);
    }

    @Override
    public boolean shouldShowInterstitial() {
        // True once the tap count reaches the configured value and list ads are on. A count past it
        // still qualifies, so a tap made while no ad had loaded shows the next one that loads.
        return RingtonesApplication.soundListToSoundPlayerTransitions >= RingtonesApplication.config.getSoundListToSoundPlayer() && RingtonesApplication.config.isShowListAd();
    }

    @Override
    public void retardedExit() {
        // Sends message 200 after 500 ms; the activity's handler ignores the what value and
        // finishes the screen when it arrives.
        view.initializeExitHandler().sendEmptyMessageDelayed(200, 500);
    }

    @Override
    public boolean shouldShowBannerAd() {
        // The banner decision depends only on the config flag, unlike the interstitial, which also
        // needs the tap count.
        return RingtonesApplication.config.isShowBannerAd();
    }

}
