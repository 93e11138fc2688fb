/*
 * Declares an empty public class with no fields or methods.
 */
package o.app.base;

public class PlaceholderHolder {

}
