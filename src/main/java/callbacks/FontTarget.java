package callbacks;

/**
 * What a font request's result is delivered to.
 */
public interface FontTarget {
}
