// Stand-in for Firebase Realtime Database (its internals cannot be had; the app calls them under
// minified names): the task that attaches a registration to its node.
// It reads the node the way the REST interface does (GET <url><path>.json) and hands the result
// to the registration on the main thread; any failure reaches its cancel path.
package d7;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class i_2 implements Runnable {
    private final b_2 reference;
    private final i7.h_2 registration;

    public i_2(b_2 reference, i7.h_2 registration) {
        this.reference = reference;
        this.registration = registration;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            // This stub reads the node once, so the listener gets a single value, unlike the SDK,
            // which calls it again on every change.
            String json = get(reference.a.a + reference.b + ".json");
            DataSnapshot snapshot = new DataSnapshot(json);
            main.post(() -> registration.d(snapshot));
        } catch (IOException e) {
            DatabaseError error = new DatabaseError(e.toString());
            main.post(() -> registration.f(error));
        }
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int status = connection.getResponseCode();
            if (status != 200) {
                throw new IOException("GET " + url + " answered HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
