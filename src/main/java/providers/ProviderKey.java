package providers;

/** Identifies a Provider in the ProviderRegistry. */
public final class ProviderKey {
}
