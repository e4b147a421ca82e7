package config;

/** Keys of the configuration providers. */
public final class ProviderRegistry {
    /** The key of the default provider. */
    public static final ProviderKey defaultKey = new ProviderKey();

    private ProviderRegistry() {
    }
}
