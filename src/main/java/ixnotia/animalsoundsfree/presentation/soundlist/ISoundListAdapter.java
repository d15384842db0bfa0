/*
 * Empty interface that gives the list's view holder no methods.
 */
package ixnotia.animalsoundsfree.presentation.soundlist;

public interface ISoundListAdapter {
    
}
