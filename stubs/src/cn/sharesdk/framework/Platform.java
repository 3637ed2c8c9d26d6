/* SKELETON: to be written */
package cn.sharesdk.framework;

public class Platform {
    public String getName() { return null; }

    public static class ShareParams {
    }
}
