// Stand-in for the Google Mobile Ads SDK (not served by any registry): reader of flag values.
package y4;

public final class ip {
    public Object a(zo flag) {
        return flag.e();
    }
}
