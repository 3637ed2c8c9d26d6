/*
 * Stand-in for the chat SDK's message body.
 */
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
