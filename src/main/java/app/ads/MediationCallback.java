package app.ads;

/** A mediation adapter as the ad network sees it: it reports its version. */
public interface MediationCallback {
    /**
     * Returns Object, so callers cast it to the version type they expect.
     */
    Object getVersionInfo();
}
