/*
 * Final class whose only constructor is private, so outside code cannot create instances.
 */
package unnamed;

public final class NonInstantiable {
    private NonInstantiable() {}
}
