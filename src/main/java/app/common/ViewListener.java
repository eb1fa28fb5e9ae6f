/*
 * Declares no members of its own and only extends m3.a_2.
 */
package app.common;

public interface ViewListener extends m3.a_2 {
}
