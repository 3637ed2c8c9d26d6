/* SKELETON: to be written */
package www.bglw.com.alipay;

public class PayEntity {
    public PayEntity(String out_trade_no, String subject, String body, String total_fee) {}
}
