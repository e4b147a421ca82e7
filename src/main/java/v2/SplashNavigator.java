/*
 * Moves the splash on; SplashAdsListener opens MainActivity and finishes the splash.
 */
package v2;

public interface SplashNavigator {
    void navigateNext();
}
