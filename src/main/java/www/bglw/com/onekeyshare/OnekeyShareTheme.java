/* SKELETON: to be written */
package www.bglw.com.onekeyshare;

public enum OnekeyShareTheme {
    CLASSIC
}
