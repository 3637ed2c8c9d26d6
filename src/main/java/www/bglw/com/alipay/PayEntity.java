/*
 * Holds the four order fields that AliPayService quotes into the order string. The fields are set
 * once in the constructor and have no setters.
 */
package www.bglw.com.alipay;

/**
 * 支付宝订单内容:订单号、标题、描述、金额
 */
public class PayEntity {
    private String out_trade_no;
    private String subject;
    private String body;
    private String total_fee;

    public PayEntity(String out_trade_no, String subject, String body, String total_fee) {
        this.out_trade_no = out_trade_no;
        this.subject = subject;
        this.body = body;
        this.total_fee = total_fee;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public String getTotal_fee() {
        return total_fee;
    }
}
