package customevent;

/** Marks a class that serves custom-event ads for a mediation adapter. */
public interface CustomEventCallback {
}
