/* SKELETON: to be written */
package www.bglw.com.entity;

public class OrderInfo {
    public String getType() { return null; }
    public String getOut_trade_no() { return null; }
    public String getSubject() { return null; }
    public String getTotal_fee() { return null; }
}
