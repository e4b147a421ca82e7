package services;

import providers.Provider;

/** Locates the shared service: supplier hands out the current ServiceInstance. */
public final class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();

    /**
     * One shared empty instance: until supplier is replaced, every lookup gets it, with a null
     * value.
     */
    private static final ServiceInstance NONE = new ServiceInstance(null);

    /** Gives a ServiceInstance; until another supplier is set here, one whose value is null. */
    public Provider supplier = () -> NONE;
}
