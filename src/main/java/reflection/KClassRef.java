package reflection;

/** A reference to a class, independent of how the class is represented. */
public interface KClassRef {
}
