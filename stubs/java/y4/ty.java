// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): creator of mediation adapters (there are none here).
package y4;

public final class ty {
}
