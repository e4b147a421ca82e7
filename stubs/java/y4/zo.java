// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): a flag with its value.
package y4;

public final class zo {
    private final Object value;

    public zo(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
