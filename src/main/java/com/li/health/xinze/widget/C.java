/*
 * Collects shared constants: string keys used as event and preference identifiers, paging and
 * spacing numbers, and click and post intervals. It also holds two mutable static fields that any
 * code can change.
 */
package com.li.health.xinze.widget;

public final class C {

    public static final String EVENT_KEY_REFRESH = "key_refresh";

    /**
     * The private constructor keeps this holder from being instantiated.
     */
    private C() {
    }

    public static final int PAGE_ITEM_COUNT = 20;
    public static final int PAGE_MARGIN = 15;
    public static final long CLICK_INTERVAL = 800;
    public static final long VIDEOPOST_INTERVAL = 800;
    /**
     * This flag and updateFrequency are not final, so they act as process-wide state shared by
     * every reader.
     */
    public static boolean KEY_GAMELIST_TIMEKASK = false;
    public final static String KEY_STOPMEDIA = "STOPMEDIA";
    public final static String KEY_VIDEOPORTRAIT = "VIDEOPORTRAIT";
    public final static String KEY_VIDEOLANDSCAPE = "VIDEOLANDSCAPE";
    public final static String KEY_PORTRAITCALLBACK = "PORTRAITCALLBACK";

    public final static String KEY_EVENT_NETCHANGED = "EVENT_NETCHANGED";
    public final static String KEY_EVENT_TURNOFFSCREEN = "EVENT_TURNOFFSCREEN";
    public final static String KEY_EVENT_TURNONSCREEN = "EVENT_TURNONSCREEN";

    public final static String KEY_PRE_SELETEDHOME = "PRE_SELETEDHOME";

    public final static String KEY_GAME_SHOW_PV = "KEYGAMESHOWPV";
    public final static String KEY_GAME_DISS_PV = "KEYGAMEDISSPV";

    public final static String ERROR_MSG_API_RESULE_INVALID = "api_result_invalid";

    public final static String KEY_GAME_NOTIFY_TAB = "KEYGAMENOTIFY";

    public static int updateFrequency = 0;
}
