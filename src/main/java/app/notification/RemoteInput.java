package app.notification;

/** A reply input of an Action; Action only holds arrays of them (none here). */
public final class RemoteInput {
}
