/*
 * Holds fixed integer ids for string resources as compile-time constants, with no behavior.
 */
package app.recycler;

/**
 * 字符串资源 id
 */
public final class ResIds {

    public static final int dsv_ex_msg_dont_set_lm = 2131755183;
    public static final int dsv_ex_msg_adapter_wrong_recycler = 2131755182;
    public static final int status_bar_notification_info_overflow = 2131755523;
}
