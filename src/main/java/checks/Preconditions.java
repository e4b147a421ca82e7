package checks;

/** Argument checks. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkNotNull(final Object value, final String parameterName) {
        if (value == null) {
            // For example, checkNotNull(null, "context") throws "Parameter context must not be
            // null".
            throw new NullPointerException("Parameter " + parameterName + " must not be null");
        }
    }
}
