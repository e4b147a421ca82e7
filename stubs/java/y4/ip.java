// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): reader of flag values.
package y4;

public final class ip {
    public Object a(zo flag) {
        return flag.e();
    }
}
