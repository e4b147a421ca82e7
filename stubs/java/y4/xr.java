// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): native ad options (not used by the placeholder ads).
package y4;

public final class xr {
    public xr(int version, boolean returnUrlsForImages, int imageOrientation, boolean multipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
