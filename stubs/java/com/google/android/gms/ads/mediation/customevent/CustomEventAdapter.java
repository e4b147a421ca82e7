// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): custom event adapter (no members are used).
package com.google.android.gms.ads.mediation.customevent;

public final class CustomEventAdapter {
}
