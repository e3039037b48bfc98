package chat.extra.info;

import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in for the chat library's ExtraInfo: the extra details of a sender or a chat (name,
 * avatar and the like), held as a JSON object of named values like the other message classes'
 * extra info.
 */
public class ExtraInfo extends JSONObject {
}
