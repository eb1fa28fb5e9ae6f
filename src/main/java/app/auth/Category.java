/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package app.auth;

public class Category {
}
