package butterknife;

/**
 * Stand-in for butterknife's Unbinder: what binding a screen gives back.
 */
public interface Unbinder {
    void unbind();
}
