// Stand-in for AdMob's ad error (com.google.android.gms.ads): it carries nothing.
package com.google.android.gms.ads;

public class AdError {
}
