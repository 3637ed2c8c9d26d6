/*
 * An empty class with no fields or methods.
 */
package www.bglw.com.util;

public class AppShortCutUtil {
}
