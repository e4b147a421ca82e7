/*
 * Inflates a ColorStateList from selector XML, handling item-level alpha and L* adjustments.
 * createFromXml moves to the root tag and hands off to parseSelectorXml. That method reads each
 * direct item child, resolving its base color, which may recurse through createFromXml for a
 * nested selector resource. It then collects the item's state flags and, when alpha or L* is set,
 * rewrites the color. The collected colors and state specs are kept in two parallel arrays that
 * grow as needed and are trimmed to the item count before the list is built.
 */
package app.colorres;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.ai.chatgbt.bot.openchatbot.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import numbers.ColorMath;

import styleable.StyleableAttrs;

public final class ColorStateListInflater {
    /**
     * Gives each thread one reusable TypedValue for resolving item color resources, so parsing
     * does not allocate one per item and threads never share it.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    /**
     * Skips to the first START_TAG; reaching END_DOCUMENT first means the XML has no root element.
     */
    public static ColorStateList createFromXml(Resources resources, XmlPullParser parser, Resources.Theme theme) throws XmlPullParserException, IOException {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        do {
            type = parser.next();
            if (type == XmlPullParser.START_TAG) {
                break;
            }
        } while (type != XmlPullParser.END_DOCUMENT);

        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        } else {
            return parseSelectorXml(resources, parser, attrs, theme);
        }
    }

    /**
     * Expects the parser on the root tag; any root name other than "selector" is rejected with the
     * parser's position in the message.
     */
    public static ColorStateList parseSelectorXml(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws XmlPullParserException, IOException {
        String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        } else {
            // Items count only at one level below the selector; deeper tags are passed over by the
            // item check below.
            int innerDepth = parser.getDepth() + 1;
            // colors[k] and stateSpecs[k] describe the same item; the starting room is 20, and
            // both arrays grow together when it runs out.
            int[][] stateSpecs = new int[20][];
            int[] colors = new int[20];
            int colorCount = 0;

            int depth;
            int type;
            // Stops at END_DOCUMENT or at the END_TAG that closes the selector, the first end tag
            // shallower than innerDepth.
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT && ((depth = parser.getDepth()) >= innerDepth || type != XmlPullParser.END_TAG)) {
                // Any other tag, or an item nested deeper, is skipped without being read.
                if (type == XmlPullParser.START_TAG && depth <= innerDepth && parser.getName().equals("item")) {
                    TypedArray array;
                    // Without a theme, attributes are read straight from resources, so theme
                    // attribute references are not resolved.
                    if (theme == null) {
                        array = resources.obtainAttributes(attrs, StyleableAttrs.colorStateListItem);
                    } else {
                        array = theme.obtainStyledAttributes(attrs, StyleableAttrs.colorStateListItem, 0, 0);
                    }

                    int baseColor;
                    // A result of -1 means the color attribute holds no resource reference, such
                    // as an inline literal, so the plain color read applies.
                    int colorId = array.getResourceId(0, -1);
                    if (colorId != -1) {
                        ThreadLocal<TypedValue> cache = typedValueCache;
                        TypedValue tv = cache.get();
                        if (tv == null) {
                            tv = new TypedValue();
                            cache.set(tv);
                        }
                        // Passing true resolves reference chains, so tv.type shows the final kind
                        // of value behind the id.
                        resources.getValue(colorId, tv, true);
                        // Inline color ints are used as they are; any other reference is
                        // parsed as nested selector XML whose default color becomes the base. If
                        // that parse fails, the attribute's plain color is used.
                        if (tv.type >= TypedValue.TYPE_FIRST_COLOR_INT && tv.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                            baseColor = array.getColor(0, Color.MAGENTA);
                        } else {
                            // try-with-resources closes the child parser whether the nested parse
                            // succeeds or throws.
                            try (XmlResourceParser childParser = resources.getXml(colorId)) {
                                baseColor = createFromXml(resources, childParser, theme).getDefaultColor();
                            } catch (Exception e) {
                                baseColor = array.getColor(0, Color.MAGENTA);
                            }
                        }
                    } else {
                        baseColor = array.getColor(0, Color.MAGENTA);
                    }

                    float alpha = 1.0f;
                    float lStar;
                    // Index 1 wins over index 3 when both are set; with neither present alpha
                    // stays 1.0, which means no change.
                    if (array.hasValue(1)) {
                        alpha = array.getFloat(1, 1.0f);
                    } else if (array.hasValue(3)) {
                        alpha = array.getFloat(3, 1.0f);
                    }

                    // Index 2 is read only on Android S and later; otherwise index 4 is used. The
                    // default of -1 falls outside 0–100, so an absent value turns off the L* step.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && array.hasValue(2)) {
                        lStar = array.getFloat(2, -1.0f);
                    } else {
                        lStar = array.getFloat(4, -1.0f);
                    }

                    // The typed array is no longer needed once the five values are read; the state
                    // flags come from the raw AttributeSet instead.
                    array.recycle();
                    int attrCount = attrs.getAttributeCount();
                    // Sized for every attribute as an upper bound; only the first i slots are
                    // filled.
                    int[] attrsBuf = new int[attrCount];
                    int i = 0;

                    int color;
                    for (int j = 0; j < attrCount; ++j) {
                        int attrResId = attrs.getAttributeNameResource(j);
                        // The color, alpha and L* attributes are excluded so that only state
                        // attributes end up in the spec.
                        if (attrResId != android.R.attr.color
                                && attrResId != android.R.attr.alpha
                                && attrResId != R.attr.alpha
                                && attrResId != R.attr.lStar) {
                            boolean enable = attrs.getAttributeBooleanValue(j, false);
                            // States that are off are stored as negative ids
                            color = enable ? attrResId : -attrResId;
                            attrsBuf[i] = color;
                            ++i;
                        }
                    }
                    // Cuts the buffer down to the i filled entries; for example, state_pressed
                    // true and state_enabled false yield the pressed id followed by the negated
                    // enabled id.
                    int[] stateSpec = StateSet.trimStateSet(attrsBuf, i);
                    // Values outside 0–100, including the -1 default, leave lStar unused.
                    boolean hasLStar = lStar >= 0.0F && lStar <= 100.0F;
                    int finalColor = baseColor;
                    if (alpha != 1.0F || hasLStar) {
                        // Scales the base alpha and rounds: base alpha 255 with alpha 0.5 gives
                        // (int)(127.5 + 0.5) = 128, clamped to 0–255. The result is reused as the
                        // final alpha byte below.
                        color = ColorMath.clamp((int) (Color.alpha(baseColor) * alpha + 0.5F), 0, 255);

                        if (hasLStar) {
                            Lab lab = Lab.fromColor(baseColor);
                            float hue = lab.hue;
                            float chroma = lab.chroma;
                            WhitePoint whitePoint = WhitePoint.DEFAULT;

                            lStarSearch:
                            {
                                // Near-gray colors (chroma under 1) and targets that round to 0 or
                                // 100 skip the search and take LabUtil.colorFromLStar directly.
                                if (!(chroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                                    // Searches the closest color with the requested L* at the same hue;
                                    // chroma serves as the upper bound of the chroma search
                                    float boundedHue;
                                    // Keeps the hue within 0–360 before building candidates.
                                    if (hue < 0.0F) {
                                        boundedHue = 0.0F;
                                    } else {
                                        boundedHue = Math.min(360.0F, hue);
                                    }
                                    float chromaCandidate = chroma;
                                    Lab bestMatch = null;
                                    boolean firstPass = true;
                                    float lowChroma = 0.0F;
                                    // The outer loop bisects chroma between lowChroma (reachable)
                                    // and chroma (upper bound), stopping once the gap is under
                                    // 0.4.
                                    while (Math.abs(lowChroma - chroma) >= 0.4F) {
                                        float bestLDistance = 1000.0F;
                                        float bestColorDistance = 1000.0F;
                                        float low = 0.0F;
                                        float high = 100.0F;
                                        Lab candidate = null;
                                        // The inner loop bisects lightness over 0–100 at a fixed
                                        // chroma and hue until the interval is no wider than 0.01.
                                        while (Math.abs(low - high) > 0.01F) {
                                            float mid = (high - low) / 2.0F + low;
                                            int argb = Lab.fromLightnessChromaHue(mid, chromaCandidate, boundedHue).toColor(WhitePoint.DEFAULT);
                                            float red = LabUtil.linearize(Color.red(argb));
                                            float green = LabUtil.linearize(Color.green(argb));
                                            float blue = LabUtil.linearize(Color.blue(argb));
                                            float[][] matrix = LabUtil.srgbToXyz;
                                            // Relative luminance Y comes from linearized RGB
                                            // weighted by the matrix's second row, then divided by
                                            // 100.
                                            float y = (blue * matrix[1][2] + (green * matrix[1][1] + red * matrix[1][0])) / 100.0F;
                                            float candidateLStar;
                                            // The standard CIE L* formula: a linear segment at or
                                            // below the small-luminance threshold, a cube-root
                                            // curve above it.
                                            if (y <= 0.008856452F) {
                                                candidateLStar = y * 903.2963F;
                                            } else {
                                                candidateLStar = (float) Math.cbrt(y) * 116.0F - 16.0F;
                                            }
                                            float lDistance = Math.abs(lStar - candidateLStar);
                                            // Only candidates within 0.2 of the target L* are
                                            // checked for how far they drift from the intended
                                            // hue.
                                            if (lDistance < 0.2F) {
                                                Lab found = Lab.fromColor(argb);
                                                Lab target = Lab.fromLightnessChromaHue(found.lightness, found.chroma, boundedHue);
                                                float dj = found.jStar - target.jStar;
                                                float da = found.aStar - target.aStar;
                                                float db = found.bStar - target.bStar;
                                                // The candidate is compared with the color rebuilt
                                                // at its own lightness and chroma but the clamped
                                                // hue. Only distances at or under 1.0 are accepted,
                                                // and a later acceptable match replaces an earlier
                                                // one.
                                                float distance = (float) (Math.pow(Math.sqrt(db * db + (da * da + dj * dj)),
                                                        0.63) * 1.41);
                                                if (distance <= 1.0F) {
                                                    bestColorDistance = distance;
                                                    bestLDistance = lDistance;
                                                    candidate = found;
                                                }
                                            }
                                            // Ends early only on an exact zero match for both
                                            // distances.
                                            if (bestLDistance == 0.0F && bestColorDistance == 0.0F) {
                                                break;
                                            }
                                            // Moves the lightness bound toward the target: too
                                            // dark raises low, otherwise high comes down.
                                            if (candidateLStar < lStar) {
                                                low = mid;
                                            } else {
                                                high = mid;
                                            }
                                        }
                                        // The first pass tries the full original chroma; a match
                                        // there is used at once and ends the whole search.
                                        if (firstPass) {
                                            if (candidate != null) {
                                                finalColor = candidate.toColor(whitePoint);
                                                break lStarSearch;
                                            }
                                            // Without a first-pass match, the next chroma tried is
                                            // the midpoint between lowChroma and chroma, which at
                                            // this point is half the original chroma.
                                            chromaCandidate = (chroma - lowChroma) / 2.0F + lowChroma;
                                            firstPass = false;
                                        } else {
                                            // A miss lowers the chroma upper bound to the tried
                                            // value; a hit records the match and raises lowChroma,
                                            // so the search moves toward the highest chroma that
                                            // still reaches the target L*.
                                            if (candidate == null) {
                                                chroma = chromaCandidate;
                                            } else {
                                                bestMatch = candidate;
                                                lowChroma = chromaCandidate;
                                            }
                                            chromaCandidate = (chroma - lowChroma) / 2.0F + lowChroma;
                                        }
                                    }
                                    // If no reduced chroma produced a match, the color comes from
                                    // L* alone.
                                    if (bestMatch == null) {
                                        finalColor = LabUtil.colorFromLStar(lStar);
                                    } else {
                                        finalColor = bestMatch.toColor(whitePoint);
                                    }
                                } else {
                                    finalColor = LabUtil.colorFromLStar(lStar);
                                }
                            }
                        }
                        // Keeps the RGB bits and sets the scaled alpha, for example 0x00FF0000
                        // with alpha byte 128 gives 0x80FF0000.
                        finalColor = (finalColor & 16777215) | (color << 24);
                    }

                    int capacity = colors.length;
                    int newSize;
                    // Growth rule: at 4 items or fewer the new size is 8, otherwise double the
                    // count. With the initial 20 slots, the first growth happens at item 21, going
                    // to 40.
                    if (colorCount + 1 > capacity) {
                        newSize = colorCount <= 4 ? 8 : 2 * colorCount;
                        int[] newColors = new int[newSize];
                        System.arraycopy(colors, 0, newColors, 0, colorCount);
                        colors = newColors;
                    }

                    newSize = colorCount + 1;
                    colors[colorCount] = finalColor;
                    // stateSpecs grows by the same rule; the new array is made through reflection
                    // with the int[] component type.
                    if (newSize > stateSpecs.length) {
                        Class componentType = stateSpecs.getClass().getComponentType();

                        int newLength2 = colorCount <= 4 ? 8 : 2 * colorCount;
                        final Object[] newStateSpecs = (Object[]) Array.newInstance(componentType, newLength2);

                        System.arraycopy(stateSpecs, 0, newStateSpecs, 0, colorCount);
                        stateSpecs = (int[][]) newStateSpecs;
                    }
                    stateSpecs[colorCount] = stateSpec;
                    colorCount = newSize;
                }
            }
            // Copies both arrays down to exactly colorCount entries, so a selector with no items
            // gives a list built from empty arrays.
            int[] newColors = new int[colorCount];
            int[][] newStateSpecs = new int[colorCount][];
            System.arraycopy(colors, 0, newColors, 0, colorCount);
            System.arraycopy(stateSpecs, 0, newStateSpecs, 0, colorCount);
            return new ColorStateList(newStateSpecs, newColors);
        }
    }
}
