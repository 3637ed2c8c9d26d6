/*
 * Chat user whose name is lower-cased before it reaches the EaseUser constructor.
 */
package www.bglw.com.domain;

import com.hyphenate.easeui.domain.EaseUser;

public class RobotUser extends EaseUser{
    public RobotUser(String username) {
        super(username.toLowerCase());
    }
}
