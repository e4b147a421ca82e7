package config;

/** Marks a class that provides a configuration value under a ProviderKey. */
public interface Provider {
}
