/*
 * Plain bean with a default constructor and setters, so a JSON parser can fill it. out_trade_no is
 * the order number, and subject and total_fee are kept as the strings received.
 */
package www.bglw.com.entity;

/**
 * 页面传来的订单(HNpayOrder 的 JSON):支付方式 type("0" 支付宝,其余微信)、订单号、标题、金额
 */
public class OrderInfo {
    private String type;
    private String out_trade_no;
    private String subject;
    private String total_fee;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }
}
