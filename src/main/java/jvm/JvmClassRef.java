package jvm;

import reflection.KClassRef;

/** A class reference backed by a java.lang.Class. */
public final class JvmClassRef implements KClassRef {
    private final Class<?> javaClass;

    public JvmClassRef(final Class<?> javaClass) {
        this.javaClass = javaClass;
    }

    /**
     * May be a primitive such as int.class; RingChartAttrs boxes it.
     */
    public Class<?> getJavaClass() {
        return javaClass;
    }
}
