/*
 * A message that can also produce a mutable copy of itself.
 */
package app.config;

public interface MutableMessage extends ProtoMessage, Cloneable {
    MutableMessage copy();
}
