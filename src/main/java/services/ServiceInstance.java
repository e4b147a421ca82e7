package services;

/** A located service: holds its value. */
public final class ServiceInstance {
    /**
     * May be null; the locator's default instance holds null.
     */
    private final Object value;

    public ServiceInstance(final Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
