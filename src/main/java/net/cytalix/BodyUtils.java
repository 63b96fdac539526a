/*
 * Declares an empty public class with no fields or methods.
 */
package net.cytalix;

public class BodyUtils {
}
