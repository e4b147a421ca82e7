package config;

/** Identifies a configuration provider in the ProviderRegistry. */
public final class ProviderKey {
}
