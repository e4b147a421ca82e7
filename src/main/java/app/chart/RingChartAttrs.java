/*
 * Groups the resource attribute ids of a ring chart into arrays by concern: animation, progress,
 * icon and text. The class also carries two static helpers and acts as a Provider.
 * getJavaObjectType maps a class reference to a class that is never primitive. findEnclosingOwner
 * searches a scope chain for an owner frame. get() hands out the value of the ServiceInstance that
 * ServiceLocator's supplier yields.
 */
package app.chart;

import com.ai.chatgbt.bot.openchatbot.R;

import services.ServiceLocator;
import services.ServiceInstance;

import jvm.JvmClassRef;
import reflection.KClassRef;

import providers.Provider;

import scopes.ContextKey;
import scopes.OwnerScope;
import scopes.ScopeMarker;

import context.ContextProvider;
import context.ScopeNode;

import checks.Preconditions;

import frames.ChildScope;

public final class RingChartAttrs implements Provider {
    public static final RingChartAttrs instance = new RingChartAttrs();
    public static final int[] ringAnimationAttrs = {R.attr.rcAnimationEnable, R.attr.rcAnimationSpeedScale};
    public static final int[] ringProgressAttrs = {R.attr.rcBackgroundColor, R.attr.rcBackgroundPadding, R.attr.rcMax,
            R.attr.rcProgress, R.attr.rcProgressColor, R.attr.rcProgressColors, R.attr.rcRadius, R.attr.rcReverse,
            R.attr.rcSecondaryProgress, R.attr.rcSecondaryProgressColor, R.attr.rcSecondaryProgressColors};
    public static final int[] ringIconAttrs = {R.attr.rcIconBackgroundColor, R.attr.rcIconHeight, R.attr.rcIconPadding,
            R.attr.rcIconPaddingBottom, R.attr.rcIconPaddingLeft, R.attr.rcIconPaddingRight, R.attr.rcIconPaddingTop,
            R.attr.rcIconSize, R.attr.rcIconSrc, R.attr.rcIconWidth};
    public static final int[] ringTextAttrs = {R.attr.rcTextInsideGravity, R.attr.rcTextOutsideGravity,
            R.attr.rcTextPositionPriority, R.attr.rcTextProgress, R.attr.rcTextProgressColor,
            R.attr.rcTextProgressMargin, R.attr.rcTextProgressSize};

    /**
     * Unwraps the reference to its Java class and returns it unchanged unless it is primitive. For
     * a primitive, the name picks the boxed counterpart: for example, the class named "int" gives
     * Integer.class and "void" gives Void.class.
     */
    public static final Class getJavaObjectType(KClassRef kClassRef) {
        Preconditions.checkNotNull(kClassRef, "<this>");
        Class<?> clazz = ((JvmClassRef) kClassRef).getJavaClass();
        if (!clazz.isPrimitive()) {
            return clazz;
        }
        String name = clazz.getName();
        switch (name) {
            case "double":
                return Double.class;
            case "int":
                return Integer.class;
            case "byte":
                return Byte.class;
            case "char":
                return Character.class;
            case "long":
                return Long.class;
            case "void":
                return Void.class;
            case "boolean":
                return Boolean.class;
            case "float":
                return Float.class;
            case "short":
                return Short.class;
            default:
                // Unreachable for the nine standard primitive names; it keeps the switch total by
                // returning the primitive class itself.
                return clazz;
        }
    }

    public static final OwnerScope findEnclosingOwner(ScopeNode scopeNode, ContextProvider contextProvider) {
        OwnerScope ownerScope = null;
        // Both guards must pass before any walk happens: the node must be a ChildScope, and the
        // context must hold an element for ContextKey.instance; otherwise the result is null.
        if (scopeNode instanceof ChildScope) {
            if (contextProvider.getElement(ContextKey.instance) != null) {
                // Walks up the parents until a marker or the end of the chain
                ChildScope frame = (ChildScope) scopeNode;
                // The starting node is never tested as an owner, so only parents are. If the node
                // is itself a ScopeMarker, the loop body never runs and the result is null.
                while (!(frame instanceof ScopeMarker)) {
                    frame = frame.getParent();
                    if (frame == null) {
                        break;
                    }
                    if (frame instanceof OwnerScope) {
                        ownerScope = (OwnerScope) frame;
                        break;
                    }
                }
                if (ownerScope != null) {
                    // Throws a NullPointerException when an owner is found
                    throw null;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public Object get() {
        // Each call asks the locator's supplier again and casts its result to ServiceInstance, so
        // the value reflects whatever that supplier returns at that moment.
        return ((ServiceInstance) ServiceLocator.instance.supplier.get()).getValue();
    }
}
