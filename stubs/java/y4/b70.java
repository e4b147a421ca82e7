// Stand-in for the Google Mobile Ads SDK (an ad service; the app calls its internals under minified names): the SDK's background executors.
package y4;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class b70 {
    public static final Executor a = Executors.newCachedThreadPool();
    public static final Executor b = Executors.newCachedThreadPool();
}
