/*
 * Mutable bean for a user record, with eleven String fields and a getter and setter for each.
 * Every field, including ids, time and on/off settings, is text, so callers convert or compare
 * strings themselves.
 */
package www.bglw.com.entity;

public class SearchUserInfo {

    /**
     * hnAddTime	系统注册时间
     * hnAuth	身份
     * hnBell	铃声
     * hnGender	性别
     * hnHead	图像
     * hnLoginName	登录名
     * hnLoginPwd	密码
     * hnMemberId	会员id
     * hnMessageNotice	检测新消息
     * hnNickName	用户昵称
     * hnShock	检测震动
     */

    private String hnHead;
    /**
     * Registration time stays as raw text; no date parsing happens here.
     */
    private String hnAddTime;
    private String hnAuth;
    private String hnBell;
    private String hnGender;
    private String hnLoginName;
    /**
     * Held and returned as a plain String like the other fields; the setter stores whatever is
     * passed.
     */
    private String hnLoginPwd;
    /**
     * Member id is a String here, unlike the int ids in the other entity classes, so matching
     * against those needs a conversion.
     */
    private String hnMemberId;
    /**
     * Notice and vibration settings (this field and hnShock) are Strings, not booleans, so their
     * meaning rests on whatever text values are stored.
     */
    private String hnMessageNotice;
    private String hnNickName;
    private String hnShock;

    public String getHnHead() {
        return hnHead;
    }

    public void setHnHead(String hnHead) {
        this.hnHead = hnHead;
    }

    public String getHnAddTime() {
        return hnAddTime;
    }

    public void setHnAddTime(String hnAddTime) {
        this.hnAddTime = hnAddTime;
    }

    public String getHnAuth() {
        return hnAuth;
    }

    public void setHnAuth(String hnAuth) {
        this.hnAuth = hnAuth;
    }

    public String getHnBell() {
        return hnBell;
    }

    public void setHnBell(String hnBell) {
        this.hnBell = hnBell;
    }

    public String getHnGender() {
        return hnGender;
    }

    public void setHnGender(String hnGender) {
        this.hnGender = hnGender;
    }

    public String getHnLoginName() {
        return hnLoginName;
    }

    public void setHnLoginName(String hnLoginName) {
        this.hnLoginName = hnLoginName;
    }

    public String getHnLoginPwd() {
        return hnLoginPwd;
    }

    public void setHnLoginPwd(String hnLoginPwd) {
        this.hnLoginPwd = hnLoginPwd;
    }

    public String getHnMemberId() {
        return hnMemberId;
    }

    public void setHnMemberId(String hnMemberId) {
        this.hnMemberId = hnMemberId;
    }

    public String getHnMessageNotice() {
        return hnMessageNotice;
    }

    public void setHnMessageNotice(String hnMessageNotice) {
        this.hnMessageNotice = hnMessageNotice;
    }

    public String getHnNickName() {
        return hnNickName;
    }

    public void setHnNickName(String hnNickName) {
        this.hnNickName = hnNickName;
    }

    public String getHnShock() {
        return hnShock;
    }

    public void setHnShock(String hnShock) {
        this.hnShock = hnShock;
    }
}
