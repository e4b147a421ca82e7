// Stand-in for the Google Mobile Ads SDK (not served by any registry): native ad options (not used by the placeholder ads).
package y4;

public final class xr {
    public xr(int version, boolean returnUrlsForImages, int imageOrientation, boolean multipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
