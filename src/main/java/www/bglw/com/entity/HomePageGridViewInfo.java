/*
 * Serializable holder for one grid cell: an int plus five strings, all filled by the six-argument
 * constructor and changeable later through setters.
 */
package www.bglw.com.entity;

import java.io.Serializable;

public class HomePageGridViewInfo implements Serializable{
    /**
     * Despite its name, this field is an int, not a String.
     */
    private int photoStr;
    private String daigou;
    private String songhuli;
    private String shopDes;
    private String tongKuan;
    /**
     * Price is kept as text, so any numeric use needs parsing by the caller.
     */
    private String price;

    public int getPhotoStr() {
        return photoStr;
    }

    public void setPhotoStr(int photoStr) {
        this.photoStr = photoStr;
    }

    public String getDaigou() {
        return daigou;
    }

    public void setDaigou(String daigou) {
        this.daigou = daigou;
    }

    public String getSonghuli() {
        return songhuli;
    }

    public void setSonghuli(String songhuli) {
        this.songhuli = songhuli;
    }

    public String getShopDes() {
        return shopDes;
    }

    public void setShopDes(String shopDes) {
        this.shopDes = shopDes;
    }

    public String getTongKuan() {
        return tongKuan;
    }

    public void setTongKuan(String tongKuan) {
        this.tongKuan = tongKuan;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * This is the only constructor, so no instance can be made without arguments; values are
     * stored in the order given, with no null checks.
     */
    public HomePageGridViewInfo(int photoStr, String daigou, String songhuli, String shopDes, String tongKuan, String price) {
        this.photoStr = photoStr;
        this.daigou = daigou;
        this.songhuli = songhuli;
        this.shopDes = shopDes;
        this.tongKuan = tongKuan;
        this.price = price;
    }
}
