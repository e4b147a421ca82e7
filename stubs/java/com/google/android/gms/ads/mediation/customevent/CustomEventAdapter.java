// Stand-in for the Google Mobile Ads SDK (not served by any registry): custom event adapter (no members are used).
package com.google.android.gms.ads.mediation.customevent;

public final class CustomEventAdapter {
}
