/*
 * Stand-in for the chat SDK's message: text messages with sender, receiver, direction and string
 * attributes.
 */
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    public enum Direct {SEND, RECEIVE}

    private final Map<String, String> attributes = new HashMap<>();
    private final EMMessageBody body;
    private final Direct direct;
    private String from;
    private String to;

    private EMMessage(EMMessageBody body, Direct direct) {
        this.body = body;
        this.direct = direct;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = new EMMessage(new EMTextMessageBody(content), Direct.SEND);
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = username;
        return message;
    }

    public Direct direct() {
        return direct;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public String getFrom() {
        return from;
    }

    void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public String getStringAttribute(String name, String defaultValue) {
        String value = attributes.get(name);
        return value != null ? value : defaultValue;
    }
}
