package www.bglw.com.onekeyshare;

import cn.sharesdk.framework.Platform;

/**
 * 由于不同平台对分享内容的要求不一，但是实现一键分享的时候，我们统一需要一个分享的编写界面，如果想在统一的编写界面里面体现出不同平台的不同要求
 * */
public interface ShareContentCustomizeCallback {

    /**
     * 
     * @param platform 要分享到的目标平台
     * @param paramsToShare 要分享的内容参数
     */
    public void onShare(Platform platform, Platform.ShareParams paramsToShare);

}
