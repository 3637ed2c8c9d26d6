/* SKELETON: to be written */
package www.bglw.com.onekeyshare;

public abstract class OnekeyShareThemeImpl {
}
