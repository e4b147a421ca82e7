package scopes;

/** Marks a scope at which a walk up the parents stops. */
public interface ScopeMarker {
}
