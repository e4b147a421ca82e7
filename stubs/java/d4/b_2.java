// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): native ad with placeholder texts.
package d4;

import y4.i10;

public final class b_2 {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final i10 icon;

    public b_2(String headline, String body, String callToAction, i10 icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
    }

    /** Body text. */
    public String a() {
        return body;
    }

    /** Call-to-action text. */
    public String b() {
        return callToAction;
    }

    /** Headline. */
    public String c() {
        return headline;
    }

    /** Icon, or null. */
    public i10 d() {
        return icon;
    }

    /** Media content: none here. */
    public Object e() {
        return null;
    }

    /** Listener of a loaded native ad. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
