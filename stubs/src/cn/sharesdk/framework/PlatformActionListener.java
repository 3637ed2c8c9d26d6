/*
 * Stand-in for the sharing service's listener: how a share on a platform ended.
 */
package cn.sharesdk.framework;

public interface PlatformActionListener {

    void onComplete(Platform platform);

    void onError(Platform platform, Throwable t);
}
