package providers;

/** Provides a value on request. */
public interface Provider {
    /**
     * ServiceLocator uses it to hand out a ServiceInstance, which the caller casts.
     */
    Object get();
}
