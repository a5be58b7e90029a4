package h;

/**
 * Stand-in for the short name under which the code calls retrofit's Callback.
 */
public interface d_2<T> {
    /**
     * The call failed.
     */
    void a(b<T> call, Throwable t);

    /**
     * A response came.
     */
    void b(b<T> call, l<T> response);
}
