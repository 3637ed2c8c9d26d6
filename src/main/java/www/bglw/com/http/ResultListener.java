package www.bglw.com.http;

/**
 * ApiClient 请求结果回调,在主线程调用
 */
public interface ResultListener {
    /** @param data 服务器返回的 data,JSON 文本 */
    void onSuccess(String data);

    /** @param msg 服务器返回的 msg,或网络错误信息 */
    void onFailure(String msg);
}
