/*
 * Message attribute keys for goods messages; EaseChatRowGoods reads the id, url, name, picture and
 * price under these.
 */
package www.bglw.com.myeaseui;

public class MyGoodsConstant {
    //goodTYPE
    public static final String myType = "mygoodType";
    public static final String goodId = "goodId";
    public static final String goodurl = "goodUrl";
    public static final String goodName = "goodName";
    public static final String goodPic = "goodPic";
    public static final String goodPrice = "goodPrice";
}
