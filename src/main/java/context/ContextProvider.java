package context;

import scopes.ContextKey;

/** A context whose elements are looked up by key. */
public interface ContextProvider {
    /** The element under key, or null when there is none. */
    Object getElement(ContextKey key);
}
