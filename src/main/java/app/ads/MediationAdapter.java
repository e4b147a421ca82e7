/*
 * Implements four callback and provider interfaces in one stateless class that is shared through a
 * static instance. It also holds a table of eight text-animation attribute ids and a formatter
 * that writes a short class name and identity hash into a StringBuilder. getVersionInfo returns
 * the current value of FlagSupplier's supplier, and handleEvent only casts its argument to
 * AdEvent.
 */
package app.ads;

import com.ai.chatgbt.bot.openchatbot.R;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import config.Provider;

import flags.FlagSupplier;

import internal.AdEvent;
import internal.EventConsumer;

public final class MediationAdapter implements MediationCallback, customevent.CustomEventCallback, EventConsumer, Provider {
        public static final MediationAdapter INSTANCE = new MediationAdapter();
        public static final int[] TEXT_ANIMATION_ATTRS = {R.attr.animateDecryption, R.attr.animateEncryption, R.attr.animateTextTypeWithMistakes, R.attr.animateTextTypeWithoutMistakes, R.attr.decryptionSpeed, R.attr.encryptionSpeed, R.attr.typingPrecision, R.attr.typingSpeed};

        public MediationAdapter() {
        }

        /**
         * Both arguments are ignored, and the instance keeps no per-adapter state.
         */
        public MediationAdapter(CustomEventAdapter adapter, mediation.MediationListener listener) {
        }

        /**
         * Anonymous and some synthetic classes have an empty simple name, so the name after the
         * last '.' is used instead, e.g. "com.x.Outer$1" gives "Outer$1". A name with no
         * dot is kept whole. No closing brace is appended here.
         */
        public static void appendObjectInfo(Object obj, StringBuilder sb) {
            if (obj == null) {
                sb.append("null");
                return;
            }
            String simpleName = obj.getClass().getSimpleName();
            if (simpleName.length() <= 0) {
                simpleName = obj.getClass().getName();
                int lastIndexOf = simpleName.lastIndexOf('.');
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1);
                }
            }
            sb.append(simpleName);
            sb.append('{');
            // For example, an anonymous class com.x.Outer$1 with identity hash 255 appends
            // "Outer$1{ff".
            sb.append(Integer.toHexString(System.identityHashCode(obj)));
        }
        @Override
    public final Object getVersionInfo() {
        return FlagSupplier.INSTANCE.get().getValue();
    }
        @Override
        public final void handleEvent(Object obj) {
            // Any argument that is not an AdEvent throws ClassCastException here. A null passes
            // the cast.
            AdEvent event = (AdEvent) obj;
    }
}
