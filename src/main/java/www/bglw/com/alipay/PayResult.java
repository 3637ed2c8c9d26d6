/* SKELETON: to be written */
package www.bglw.com.alipay;

public class PayResult {
    public PayResult(String raw) {}
    public String getResultStatus() { return null; }
}
