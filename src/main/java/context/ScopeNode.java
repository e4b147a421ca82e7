package context;

/** A node of a tree of scopes. */
public interface ScopeNode {
}
