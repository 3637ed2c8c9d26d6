/*
 * Stand-in for the chat SDK's callback (the real SDK needs native code and the vendor's chat cloud).
 */
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
