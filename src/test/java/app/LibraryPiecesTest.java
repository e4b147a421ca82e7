/*
 * Robolectric tests of the small pieces under app/: colour state list inflation, the elevation
 * overlay's fallbacks, notification building, the mediation adapter's object naming and version,
 * and RingChartAttrs' type mapping, owner search and service lookup. Each test builds its own
 * inputs. The test that swaps ServiceLocator's shared supplier restores it in finally, so later
 * tests see the default.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.ContextThemeWrapper;

import androidx.core.graphics.ColorUtils;

import app.ads.MediationAdapter;
import app.chart.RingChartAttrs;
import app.colorres.ColorStateListInflater;
import app.material.ElevationOverlayProvider;
import app.notification.Action;
import app.notification.BigTextStyle;
import app.notification.Builder;

import com.ai.chatgbt.bot.openchatbot.R;

import context.ContextProvider;
import frames.ChildScope;
import jvm.JvmClassRef;
import providers.Provider;
import scopes.OwnerScope;
import services.ServiceInstance;
import services.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library pieces under app/. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * The Robolectric application, used as the context and resource source in every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void colorStateListAppliesAlphaAndLStar() throws Exception {
        // A compiled selector: the inflater's obtainAttributes needs compiled XML, not a string parser.
        ColorStateList list = ColorStateListInflater.createFromXml(app.getResources(),
                app.getResources().getXml(R.color.check_color_state_list), null);
        // The default item carries alpha 128 of 255. The RGB part is checked with the alpha bits
        // masked off.
        assertEquals(128, Color.alpha(list.getDefaultColor()));
        assertEquals(0x2196f3, list.getDefaultColor() & 0xffffff);
        // The pressed item sets lStar, so its colour is moved to a CIELAB lightness near 90 and is
        // fully opaque. The hue is checked only roughly, by blue staying above red.
        int pressed = list.getColorForState(new int[] {android.R.attr.state_pressed}, 0);
        double[] lab = new double[3];
        ColorUtils.colorToLAB(pressed, lab);
        assertEquals(90.0, lab[0], 1.0);
        assertEquals(255, Color.alpha(pressed));
        assertTrue(Color.blue(pressed) > Color.red(pressed));
    }

    @Test
    public void elevationOverlayFallsBackWithoutThemeValues() {
        // With no overlay values in AppTheme, each field falls back: the overlay is off, both
        // colours are 0 and the density is the display's.
        ElevationOverlayProvider provider = new ElevationOverlayProvider(new ContextThemeWrapper(app, R.style.AppTheme));
        assertFalse(provider.enabled);
        assertEquals(0, provider.overlayColor);
        assertEquals(0, provider.surfaceColor);
        assertEquals(app.getResources().getDisplayMetrics().density, provider.density, 0f);
    }

    @Test
    public void builderBuildsBigTextNotificationWithAction() {
        // FLAG_IMMUTABLE is required for PendingIntents from API 31 on.
        PendingIntent intent = PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        Action action = new Action("Open", intent);
        // An Action built from only a title and an intent gets a fixed default icon id, which is
        // checked again on the built action below.
        assertEquals(2131230850, action.icon);
        Builder builder = new Builder(app, "fcm_default_channel");
        builder.setContentTitle("Title").setContentText("Body").setAutoCancel(true)
                .setStyle(new BigTextStyle().bigText("Long body"));
        // The builder exposes its Notification as a field, so the small icon is set on it
        // directly.
        builder.notification.icon = R.mipmap.ic_launcher;
        builder.actions.add(action);
        // Each value given to the builder must reach the platform Notification: title, text, big
        // text, channel, auto-cancel flag and the action.
        Notification n = builder.build();
        assertEquals("Title", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Body", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Long body", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals("fcm_default_channel", n.getChannelId());
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals("Open", n.actions[0].title.toString());
        assertEquals(2131230850, n.actions[0].getIcon().getResId());
    }

    @Test
    public void mediationAdapterNamesAnonymousClassAndReportsVersion() {
        // An anonymous class, so the expected text is the class name without its package, a brace
        // and the identity hash in hex, with nothing closing it.
        Object anonymous = new Object() { };
        StringBuilder sb = new StringBuilder();
        MediationAdapter.appendObjectInfo(anonymous, sb);
        assertEquals("LibraryPiecesTest$1{" + Integer.toHexString(System.identityHashCode(anonymous)), sb.toString());
        // Matches the value held by FlagSupplier.INSTANCE.
        assertEquals("1.0.0", MediationAdapter.INSTANCE.getVersionInfo());
    }

    @Test
    public void ringChartMapsPrimitiveTypes() {
        // A primitive maps to its wrapper, an object type comes back unchanged, and null is
        // rejected.
        assertEquals(Integer.class, RingChartAttrs.getJavaObjectType(new JvmClassRef(int.class)));
        assertEquals(String.class, RingChartAttrs.getJavaObjectType(new JvmClassRef(String.class)));
        assertThrows(NullPointerException.class, () -> RingChartAttrs.getJavaObjectType(null));
    }

    /** A scope whose parent is fixed. */
    private static class Scope implements ChildScope {
        /**
         * Fixed parent; null marks the top of the chain.
         */
        final ChildScope parent;

        Scope(ChildScope parent) {
            this.parent = parent;
        }

        @Override
        public ChildScope getParent() {
            return parent;
        }
    }

    /**
     * A parentless scope that is also an OwnerScope, so it can only be the last link of a chain.
     */
    private static final class Owner extends Scope implements OwnerScope {
        Owner() {
            super(null);
        }
    }

    @Test
    public void findEnclosingOwnerWalksParents() {
        // Answers every key with the key itself, so it never gives null.
        ContextProvider withKey = key -> key;
        Scope chain = new Scope(new Scope(null));
        // A chain with no OwnerScope gives null.
        assertNull(RingChartAttrs.findEnclosingOwner(chain, withKey));
        // A provider that returns null for every key gives null, even with an owner above.
        assertNull(RingChartAttrs.findEnclosingOwner(new Scope(new Owner()), key -> null));
        // An owner found among the parents ends in the first-commit `throw null`.
        assertThrows(NullPointerException.class,
                () -> RingChartAttrs.findEnclosingOwner(new Scope(new Scope(new Owner())), withKey));
    }

    @Test
    public void ringChartGetReturnsLocatedServiceValue() {
        // The supplier is shared static state, so it is saved here and put back afterwards.
        Provider saved = ServiceLocator.instance.supplier;
        try {
            // The default supplier yields an instance whose value is null.
            assertNull(RingChartAttrs.instance.get());
            ServiceLocator.instance.supplier = () -> new ServiceInstance("ring");
            // get() returns the value of whichever ServiceInstance the current supplier gives.
            assertEquals("ring", RingChartAttrs.instance.get());
        } finally {
            ServiceLocator.instance.supplier = saved;
        }
    }
}
