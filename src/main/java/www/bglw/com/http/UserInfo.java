/*
 * Holds the login name saved after login; it is the class's only field.
 */
package www.bglw.com.http;

/**
 * 登录页返回的用户信息
 */
public class UserInfo {
    private String hnLoginName;

    public String getHnLoginName() {
        return hnLoginName;
    }

    public void setHnLoginName(String hnLoginName) {
        this.hnLoginName = hnLoginName;
    }
}
