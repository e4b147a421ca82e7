package scopes;

/** A scope that owns the scopes below it. */
public interface OwnerScope {
}
