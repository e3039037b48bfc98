/*
 * Holds two role enums, the event key strings, and mutable static fields for the current call and
 * room. Only the keys are final. Every other field starts at Java's default (0, false or null) and
 * keeps the last value any code wrote for the life of the process. Many names look alike but are
 * separate fields or separate strings, so a reader and a writer must use the very same member to
 * see each other's values.
 */
package com.evvovia.base.constants;

/**
 * App-wide constants and the state of the current call or room. The String constants are the
 * MessageBus keys that components post and listen on; each key is its own name.
 */
public class AppConstants {

    /**
     * Role of the local side in a room. Fields of this type are null until set, and a switch on a
     * null value throws NullPointerException. ordinal() follows declaration order, so inserting a
     * constant shifts the ones after it.
     */
    public enum RoomRole {
        ANCHOR, AUDIENCE, AUDIENCE_ONE2ONE, BROADCAST
    }

    /**
     * Rank within a room; userRole is null until set, with the same switch rule as RoomRole.
     */
    public enum UserRole {
        OWNER, ADMIN, USER
    }

    /**
     * Each key's value is its own name and no two names match, so a post on one key reaches only
     * listeners of that exact string.
     */
    public static final String AUTH_REQUIRED = "AUTH_REQUIRED";
    public static final String CALL_START = "CALL_START";
    public static final String CHAT_SEND_CONTACT_INFO = "CHAT_SEND_CONTACT_INFO";
    public static final String CLICK_TAG_SEND_GIFT = "CLICK_TAG_SEND_GIFT";
    public static final String EVENT_ADD_SMALL_VIEW = "EVENT_ADD_SMALL_VIEW";
    public static final String EVENT_ADMIN_LIST = "EVENT_ADMIN_LIST";
    public static final String EVENT_ANCHOR_HOT_CLICK = "EVENT_ANCHOR_HOT_CLICK";
    public static final String EVENT_BACK_IN_CALL = "EVENT_BACK_IN_CALL";
    public static final String EVENT_BACK_PRESSED = "EVENT_BACK_PRESSED";
    public static final String EVENT_BEAUTY = "EVENT_BEAUTY";
    public static final String EVENT_BOTTOM_HIDE = "EVENT_BOTTOM_HIDE";
    public static final String EVENT_BOTTOM_SHOW = "EVENT_BOTTOM_SHOW";
    public static final String EVENT_CAMERA_STATE = "EVENT_CAMERA_STATE";
    public static final String EVENT_CAMERA_SWITCH = "EVENT_CAMERA_SWITCH";
    public static final String EVENT_CHANGE_ROOM_TYPE = "EVENT_CHANGE_ROOM_TYPE";
    public static final String EVENT_CHAT = "EVENT_CHAT";
    public static final String EVENT_CHAT_ACCEPTED = "EVENT_CHAT_ACCEPTED";
    /**
     * EVENT_CLEAN, EVENT_CLEAR, EVENT_CLEAR_SCREEN, EVENT_FLOATING_CLEAN, EVENT_LIVE_CLEAN and
     * EVENT_LIVE_CLEAR are six separate keys; a post on one is not heard by listeners of another.
     */
    public static final String EVENT_CLEAN = "EVENT_CLEAN";
    public static final String EVENT_CLEAR = "EVENT_CLEAR";
    public static final String EVENT_CLEAR_SCREEN = "EVENT_CLEAR_SCREEN";
    public static final String EVENT_CLOSE = "EVENT_CLOSE";
    public static final String EVENT_CLOSE_ALL = "EVENT_CLOSE_ALL";
    public static final String EVENT_CLOSE_CHAT = "EVENT_CLOSE_CHAT";
    public static final String EVENT_CONTACT = "EVENT_CONTACT";
    public static final String EVENT_EDIT_ROOM_TITLE = "EVENT_EDIT_ROOM_TITLE";
    public static final String EVENT_EXIT_ROOM = "EVENT_EXIT_ROOM";
    public static final String EVENT_FANS_GROUP = "EVENT_FANS_GROUP";
    public static final String EVENT_FLOATING_CLEAN = "EVENT_FLOATING_CLEAN";
    public static final String EVENT_FOLLOW = "EVENT_FOLLOW";
    public static final String EVENT_FORBIDDEN_LIST = "EVENT_FORBIDDEN_LIST";
    public static final String EVENT_GAME = "EVENT_GAME";
    public static final String EVENT_GIFT = "EVENT_GIFT";
    public static final String EVENT_GIFT_RECEIVED = "EVENT_GIFT_RECEIVED";
    public static final String EVENT_GIFT_REWARD = "EVENT_GIFT_REWARD";
    public static final String EVENT_GIFT_SEND = "EVENT_GIFT_SEND";
    public static final String EVENT_GIFT_TIPS = "EVENT_GIFT_TIPS";
    /**
     * EVENT_HANGUP, EVENT_HANG_UP and HANGUP_EVENT are three separate keys, as are
     * EVENT_HANGUP_RESULT, HANGUP_RESULT_EVENT and HANG_UP_RESULT. A sender and a receiver must
     * agree on the exact one.
     */
    public static final String EVENT_HANGUP = "EVENT_HANGUP";
    public static final String EVENT_HANGUP_REQUEST = "EVENT_HANGUP_REQUEST";
    public static final String EVENT_HANGUP_RESULT = "EVENT_HANGUP_RESULT";
    public static final String EVENT_HANG_UP = "EVENT_HANG_UP";
    public static final String EVENT_HIDE_LAYOUT = "EVENT_HIDE_LAYOUT";
    public static final String EVENT_HIDE_PANELS = "EVENT_HIDE_PANELS";
    public static final String EVENT_INVITE_INFO = "EVENT_INVITE_INFO";
    public static final String EVENT_KICK_LIST = "EVENT_KICK_LIST";
    public static final String EVENT_LIVE_CLEAN = "EVENT_LIVE_CLEAN";
    public static final String EVENT_LIVE_CLEAR = "EVENT_LIVE_CLEAR";
    public static final String EVENT_LIVE_CLOSE = "EVENT_LIVE_CLOSE";
    public static final String EVENT_LIVE_END = "EVENT_LIVE_END";
    public static final String EVENT_LIVE_EXIT = "EVENT_LIVE_EXIT";
    public static final String EVENT_LIVE_FUNCTION = "EVENT_LIVE_FUNCTION";
    public static final String EVENT_LIVE_TIME = "EVENT_LIVE_TIME";
    public static final String EVENT_MORE_CLICK = "EVENT_MORE_CLICK";
    public static final String EVENT_MUSIC = "EVENT_MUSIC";
    public static final String EVENT_MUSIC_VIEW_ATTACH = "EVENT_MUSIC_VIEW_ATTACH";
    public static final String EVENT_MUSIC_VIEW_RESET = "EVENT_MUSIC_VIEW_RESET";
    public static final String EVENT_OPEN_ADS_URL = "EVENT_OPEN_ADS_URL";
    public static final String EVENT_PHONE_CLICK = "EVENT_PHONE_CLICK";
    public static final String EVENT_PUSH_END = "EVENT_PUSH_END";
    public static final String EVENT_REFRESH_ROOM = "EVENT_REFRESH_ROOM";
    public static final String EVENT_REQUEST_LIVE_TIME = "EVENT_REQUEST_LIVE_TIME";
    public static final String EVENT_REWARD = "EVENT_REWARD";
    public static final String EVENT_ROOM_DATA = "EVENT_ROOM_DATA";
    public static final String EVENT_ROOM_INFO = "EVENT_ROOM_INFO";
    public static final String EVENT_ROOM_INIT = "EVENT_ROOM_INIT";
    public static final String EVENT_ROOM_UPDATE = "EVENT_ROOM_UPDATE";
    public static final String EVENT_SEEK_START = "EVENT_SEEK_START";
    public static final String EVENT_SELECT_LIVE_CHANNEL = "EVENT_SELECT_LIVE_CHANNEL";
    public static final String EVENT_SHOW_LAYOUT = "EVENT_SHOW_LAYOUT";
    public static final String EVENT_SHOW_LIVE_MUSIC = "EVENT_SHOW_LIVE_MUSIC";
    public static final String EVENT_SHOW_MUSIC_VOICE = "EVENT_SHOW_MUSIC_VOICE";
    public static final String EVENT_SHOW_PANELS = "EVENT_SHOW_PANELS";
    public static final String EVENT_SHOW_USER_CARD = "EVENT_SHOW_USER_CARD";
    public static final String EVENT_SIMPLE_GIFT_MSG = "EVENT_SIMPLE_GIFT_MSG";
    public static final String EVENT_STOP_TIMER = "EVENT_STOP_TIMER";
    public static final String EVENT_SVIP_NOT_OPENED = "EVENT_SVIP_NOT_OPENED";
    public static final String EVENT_SVIP_OPENED = "EVENT_SVIP_OPENED";
    public static final String EVENT_SWITCH_TO_BIG = "EVENT_SWITCH_TO_BIG";
    public static final String EVENT_SWITCH_TO_SMALL = "EVENT_SWITCH_TO_SMALL";
    public static final String EVENT_USER_BALANCE = "EVENT_USER_BALANCE";
    public static final String EVENT_VOLUME_CHANGED = "EVENT_VOLUME_CHANGED";
    public static final String EVENT_WISH = "EVENT_WISH";
    public static final String EVENT_WISH_LIST = "EVENT_WISH_LIST";
    /**
     * EXIT_ROOM, EVENT_EXIT_ROOM and EVENT_LIVE_EXIT are different strings.
     */
    public static final String EXIT_ROOM = "EXIT_ROOM";
    public static final String HANGUP_EVENT = "HANGUP_EVENT";
    public static final String HANGUP_RESULT_EVENT = "HANGUP_RESULT_EVENT";
    public static final String HANG_UP_RESULT = "HANG_UP_RESULT";
    public static final String INVITE_RECEIVED = "INVITE_RECEIVED";
    public static final String LIVE_SLIDE_EVENT = "LIVE_SLIDE_EVENT";
    public static final String MSG_USER_OFFLINE = "MSG_USER_OFFLINE";
    public static final String MSG_VOICE_USER_JOINED = "MSG_VOICE_USER_JOINED";
    public static final String MSG_VOICE_USER_OFFLINE = "MSG_VOICE_USER_OFFLINE";
    public static final String ON_ANCHOR_FOLLOWED = "ON_ANCHOR_FOLLOWED";
    public static final String ON_USER_CALL = "ON_USER_CALL";
    public static final String PK_TIME_SELECTED = "PK_TIME_SELECTED";
    public static final String ROOM_INFO_EVENT = "ROOM_INFO_EVENT";
    public static final String SURFACE_CREATE_EVENT = "SURFACE_CREATE_EVENT";
    /**
     * SWIPE_LEFT and SWIPE_LEFT_EVENT are different keys, and so are SWIPE_RIGHT and
     * SWIPE_RIGHT_EVENT.
     */
    public static final String SWIPE_LEFT = "SWIPE_LEFT";
    public static final String SWIPE_LEFT_EVENT = "SWIPE_LEFT_EVENT";
    public static final String SWIPE_RIGHT = "SWIPE_RIGHT";
    public static final String SWIPE_RIGHT_EVENT = "SWIPE_RIGHT_EVENT";
    /**
     * SWITCH_BIG_SMALL, SWITCH_TO_SMALL, EVENT_SWITCH_TO_SMALL and EVENT_SWITCH_TO_BIG are four
     * separate keys.
     */
    public static final String SWITCH_BIG_SMALL = "SWITCH_BIG_SMALL";
    public static final String SWITCH_TO_SMALL = "SWITCH_TO_SMALL";
    public static final String USER_CARD_EVENT = "USER_CARD_EVENT";
    public static final String USER_JOINED = "USER_JOINED";
    public static final String USER_OFFLINE = "USER_OFFLINE";
    public static final String VIDEO_PLAY_COMPLETE = "VIDEO_PLAY_COMPLETE";
    public static final String VOLUME_EVENT = "VOLUME_EVENT";

    /**
     * ANCHOR_ID, anchorId, currentAnchorId and anchorUid are four independent fields. Writing one
     * leaves the others at whatever they held, 0 at first.
     */
    public static long ANCHOR_ID;
    public static boolean FLAG;
    /**
     * ROOM_ID, roomId and currentRoomId are separate fields, and LiveConfig.liveRoomId is another;
     * none follows the others.
     */
    public static long ROOM_ID;
    public static int VOICE_TYPE;
    public static long anchorId;
    public static long anchorUid;
    public static boolean bottomInitialized;
    public static long callStartTime;
    /**
     * An int that is 0 until some code sets it; what each number means is decided by the code that
     * writes it.
     */
    public static int callState;
    public static long currentAnchorId;
    public static long currentCallId;
    /**
     * currentRole, liveRole and roomRole are three separate RoomRole fields, each null until set.
     */
    public static RoomRole currentRole;
    public static long currentRoomId;
    /**
     * currentSessionId and sessionId are separate; so are currentCallId and otmCallId.
     */
    public static long currentSessionId;
    public static boolean dialogShowing;
    public static long feeId;
    public static long feeUid;
    public static long hostId;
    public static long hostUid;
    public static boolean isCaller;
    /**
     * isCameraClosed, isCameraMuted and isCameraOn are independent booleans, all false at first.
     * Nothing here keeps isCameraOn the opposite of the other two.
     */
    public static boolean isCameraClosed;
    public static boolean isCameraMuted;
    public static boolean isCameraOn;
    public static boolean isInviter;
    public static boolean isInviting;
    public static boolean isLiveShowing;
    public static boolean isLiving;
    /**
     * isMicMuted, isMicOff, isMuted and isSpeakerOff are also independent and start false.
     */
    public static boolean isMicMuted;
    public static boolean isMicOff;
    public static boolean isMuted;
    public static boolean isRoomMinimized;
    public static boolean isSpeakerOff;
    /**
     * A separate field from AppConfig.isTourist; setting one leaves the other as it was.
     */
    public static boolean isTourist;
    public static long liveId;
    public static RoomRole liveRole;
    public static long liveUid;
    public static boolean notifyRoomJoined;
    public static long otmCallId;
    public static boolean pendingInvite;
    public static boolean permissionCheckEnabled;
    public static long roomId;
    public static RoomRole roomRole;
    public static int roomType;
    public static long sessionId;
    public static UserRole userRole;
}
