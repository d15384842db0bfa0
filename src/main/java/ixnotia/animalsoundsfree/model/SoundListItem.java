package ixnotia.animalsoundsfree.model;

/**
 * A row of the sound list: its title and its raw sound (-99 for the promoted app).
 */
public class SoundListItem {

    private String soundTitle;
    private int songResourceId;

    public SoundListItem(String soundTitle, int songResourceId) {
        this.soundTitle = soundTitle;
        this.songResourceId = songResourceId;
    }

    public String getSoundTitle() {
        return soundTitle;
    }

    public int getSongResourceId() {
        return songResourceId;
    }
}
