package frames;

import context.ScopeNode;

/** A scope node with a parent. */
public interface ChildScope extends ScopeNode {
    /** The parent scope, or null at the top. */
    ChildScope getParent();
}
