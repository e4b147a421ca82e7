package app.notification;

/** Something that extends a Builder; Builder keeps a list of them. */
public interface Extender {
}
