package flags;

/** Supplies a flag; INSTANCE supplies the version that the mediation adapter reports. */
public final class FlagSupplier {
    /**
     * Changing this string changes the reported version; the library test expects "1.0.0".
     */
    public static final FlagSupplier INSTANCE = new FlagSupplier(new Flag("1.0.0"));

    private final Flag flag;

    private FlagSupplier(final Flag flag) {
        this.flag = flag;
    }

    public Flag get() {
        return flag;
    }

    /** A flag and its value. */
    public static final class Flag {
        /**
         * Untyped, so callers cast.
         */
        private final Object value;

        Flag(final Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
