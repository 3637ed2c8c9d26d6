/*
 * Splits the raw result on semicolons and keeps the value of the part that starts with
 * resultStatus=, with its braces removed. A null input, or one without that part, leaves the
 * status null.
 */
package www.bglw.com.alipay;

/**
 * 支付宝的支付结果:解析 "resultStatus={9000};result={...};memo={...}" 中的状态码
 */
public class PayResult {
    private static final String STATUS = "resultStatus=";

    private String resultStatus;

    public PayResult(String raw) {
        if (raw == null) {
            return;
        }
        // If several parts match, the last one wins; e.g. "resultStatus={6001};memo={}" gives
        // "6001".
        for (String part : raw.split(";")) {
            if (part.startsWith(STATUS)) {
                resultStatus = getValue(part.substring(STATUS.length()));
            }
        }
    }

    /** 去掉值两边的 { } */
    private static String getValue(String value) {
        if (value.startsWith("{")) {
            value = value.substring(1);
        }
        if (value.endsWith("}")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
