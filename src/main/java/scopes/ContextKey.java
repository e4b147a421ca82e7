package scopes;

/** The key under which a context holds its scope element. */
public final class ContextKey {
    /**
     * The only instance, since the constructor is private; use it as the key.
     */
    public static final ContextKey instance = new ContextKey();

    private ContextKey() {
    }
}
