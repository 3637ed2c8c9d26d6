/* SKELETON: to be written */
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) { return null; }
}
