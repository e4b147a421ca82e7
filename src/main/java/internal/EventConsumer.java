package internal;

/** Takes ad events (AdEvent). */
public interface EventConsumer {
    /**
     * Takes Object rather than AdEvent, so implementations must check the type.
     */
    void handleEvent(Object event);
}
