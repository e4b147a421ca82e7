package providers;

/** Keys of the providers. */
public final class ProviderRegistry {
    /** The key of the default provider. */
    public static final ProviderKey defaultKey = new ProviderKey();

    private ProviderRegistry() {
    }
}
