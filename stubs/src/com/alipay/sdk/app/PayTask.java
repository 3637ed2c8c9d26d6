/*
 * Stand-in for Alipay's PayTask (billing): no payment service runs here, so every order answers
 * unpaid (resultStatus 6001, cancelled). Only a test's own call may set another answer.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static final String UNPAID = "resultStatus={6001};result={};memo={用户中途取消}";

    /** For tests only: the answer a test sets; null answers unpaid. */
    private static volatile String testAnswer;

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        String answer = testAnswer;
        return answer != null ? answer : UNPAID;
    }

    /** For tests only: sets the answer of the next payments; null resets to unpaid. */
    public static void setAnswerForTest(String answer) {
        testAnswer = answer;
    }
}
