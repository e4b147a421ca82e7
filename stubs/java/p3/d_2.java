// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): native-ad loader and its builder.
package p3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import w3.g0_2;

import y4.i10;

public final class d_2 {
    private final String adUnitId;
    private final g0_2 builder;

    d_2(String adUnitId, g0_2 builder) {
        this.adUnitId = adUnitId;
        this.builder = builder;
    }

    /** Loads one native ad with placeholder texts and hands it over on the main thread. */
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                builder.adListener.a(new j_2("Ad unit id is empty."));
            } else {
                builder.nativeListener.a(new d4.b_2("Sample ad", "Placeholder ad text.", "Open",
                        new i10(new ColorDrawable(Color.GRAY))));
            }
        });
    }

    public static final class a_2 {
        private final String adUnitId;
        /** Where the listeners and options of the load are set. */
        public final g0_2 b = new g0_2();

        public a_2(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public d_2 a() {
            return new d_2(adUnitId, b);
        }
    }
}
