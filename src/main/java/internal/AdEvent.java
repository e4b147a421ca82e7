package internal;

/** An event of an ad, handed to an EventConsumer. */
public class AdEvent {
}
