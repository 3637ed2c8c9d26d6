/*
 * Lists the share themes; getImpl returns a new implementation on every call.
 */
package www.bglw.com.onekeyshare;

/**
 * 分享界面的主题
 */
public enum OnekeyShareTheme {
    CLASSIC;

    /** 这个主题的实现 */
    public OnekeyShareThemeImpl getImpl() {
        return new OnekeyShareThemeImpl();
    }
}
