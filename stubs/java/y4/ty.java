// Stand-in for the Google Mobile Ads SDK (not served by any registry): creator of mediation adapters (there are none here).
package y4;

public final class ty {
}
