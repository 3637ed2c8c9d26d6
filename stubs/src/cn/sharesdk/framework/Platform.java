/*
 * Stand-in for a platform of the social sharing service: it reaches no network; a share with no text
 * fails, any other completes, and the listener is told at once.
 */
package cn.sharesdk.framework;

public abstract class Platform {
    private PlatformActionListener listener;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        if (params.text == null || params.text.isEmpty()) {
            listener.onError(this, new IllegalArgumentException("no text to share"));
        } else {
            listener.onComplete(this);
        }
    }

    /** 要分享的内容 */
    public static class ShareParams {
        public String title;
        public String titleUrl;
        public String text;
        public String imageUrl;
        public String url;
    }
}
