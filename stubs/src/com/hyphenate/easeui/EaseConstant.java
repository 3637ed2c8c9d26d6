/*
 * Stand-in for the chat UI kit's constants (base class of util.Constant).
 */
package com.hyphenate.easeui;

public class EaseConstant {
}
