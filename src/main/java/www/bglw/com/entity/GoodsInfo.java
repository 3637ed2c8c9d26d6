/*
 * Mutable container pairing a member with a product, both held as nested static beans. All three
 * classes implement Serializable, so a GoodsInfo can pass through Java serialization only because
 * its nested field types do too.
 */
package www.bglw.com.entity;

import java.io.Serializable;

public class GoodsInfo  implements Serializable {

    private MemberBean member;
    private ProductInfoBean productInfo;

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(ProductInfoBean productInfo) {
        this.productInfo = productInfo;
    }

    @Override
    public String toString() {
        // Builds its text from the nested beans' own toString, which neither bean overrides, so
        // those parts print Object's class-name-and-hash form, or null when unset.
        return "GoodsInfo{" +
                "member=" + member +
                ", productInfo=" + productInfo +
                '}';
    }

    /**
     * Member part: a head string and a login name, both null until set.
     */
    public static class MemberBean  implements Serializable {

        private String hnHead;
        private String hnLoginName;

        public String getHnHead() {
            return hnHead;
        }

        public void setHnHead(String hnHead) {
            this.hnHead = hnHead;
        }

        public String getHnLoginName() {
            return hnLoginName;
        }

        public void setHnLoginName(String hnLoginName) {
            this.hnLoginName = hnLoginName;
        }
    }

    public static class ProductInfoBean implements Serializable {

        private String head;
        /**
         * Price is a double, so sums or comparisons of prices carry binary floating-point
         * rounding.
         */
        private double hnPrice;
        private int hnProductId;
        private String hnTitle;

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public double getHnPrice() {
            return hnPrice;
        }

        public void setHnPrice(double hnPrice) {
            this.hnPrice = hnPrice;
        }

        public int getHnProductId() {
            return hnProductId;
        }

        public void setHnProductId(int hnProductId) {
            this.hnProductId = hnProductId;
        }

        public String getHnTitle() {
            return hnTitle;
        }

        public void setHnTitle(String hnTitle) {
            this.hnTitle = hnTitle;
        }
    }
}
