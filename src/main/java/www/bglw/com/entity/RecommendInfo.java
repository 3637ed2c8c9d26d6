/*
 * Serializable wrapper for a list of recommended products, each a ProListBean carrying title,
 * price, ids, a flag, agent, introduction and order count. The outer class only holds the list;
 * each entry is a mutable bean with no validation.
 */
package www.bglw.com.entity;

import java.io.Serializable;
import java.util.List;

public class RecommendInfo  implements Serializable{

    /**
     * Null until setProList is called, so callers iterating it must guard against that.
     */
    private List<ProListBean> proList;

    public List<ProListBean> getProList() {
        return proList;
    }

    public void setProList(List<ProListBean> proList) {
        this.proList = proList;
    }

    public static class ProListBean implements Serializable {
        /**
         * Add time is held as raw text, with no parsing into a date type.
         */
        private String hnAddTime;
        private String hnAgent;
        private double hnPrice;
        /**
         * Product id is an int while the ticket id below is a String, so the two ids are compared
         * in different ways.
         */
        private int hnProductId;
        /**
         * Int flag with no range check; unset it reads 0.
         */
        private int hnSignFlag;
        private String hnTitle;
        private String head;
        private String hnTicketId;
        private String hnIntroduce;
        /**
         * An unset count reads 0, the same as a real zero, so the two cannot be told apart.
         */
        private int orderSum;

        public int getOrderSum() {
            return orderSum;
        }

        public void setOrderSum(int orderSum) {
            this.orderSum = orderSum;
        }

        public String getHnIntroduce() {
            return hnIntroduce;
        }

        public void setHnIntroduce(String hnIntroduce) {
            this.hnIntroduce = hnIntroduce;
        }

        public int getHnProductId() {
            return hnProductId;
        }

        public void setHnProductId(int hnProductId) {
            this.hnProductId = hnProductId;
        }

        public String getHnAddTime() {
            return hnAddTime;
        }

        public void setHnAddTime(String hnAddTime) {
            this.hnAddTime = hnAddTime;
        }

        public double getHnPrice() {
            return hnPrice;
        }

        public void setHnPrice(double hnPrice) {
            this.hnPrice = hnPrice;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public int getHnSignFlag() {
            return hnSignFlag;
        }

        public void setHnSignFlag(int hnSignFlag) {
            this.hnSignFlag = hnSignFlag;
        }

        public String getHnTitle() {
            return hnTitle;
        }

        public void setHnTitle(String hnTitle) {
            this.hnTitle = hnTitle;
        }

        public String getHnAgent() {
            return hnAgent;
        }

        public void setHnAgent(String hnAgent) {
            this.hnAgent = hnAgent;
        }

        public String getHnTicketId() {
            return hnTicketId;
        }

        public void setHnTicketId(String hnTicketId) {
            this.hnTicketId = hnTicketId;
        }
    }
}
