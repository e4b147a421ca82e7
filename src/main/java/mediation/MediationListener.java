package mediation;

/** Receives the events of a mediated ad; handed to a mediation adapter with its custom-event adapter. */
public interface MediationListener {
}
