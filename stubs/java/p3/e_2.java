// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): ad request.
package p3;

/** An ad request; it carries nothing but its builder. */
public final class e_2 {
    public final a_2 a;

    public e_2(a_2 builder) {
        this.a = builder;
    }

    /** Builder of an ad request; it has no settings here. */
    public static final class a_2 {
    }
}
