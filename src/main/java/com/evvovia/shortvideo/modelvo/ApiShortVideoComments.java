package com.evvovia.shortvideo.modelvo;

import com.evvovia.buscommon.modelvo.ApiUsersVideoComments;

/**
 * A short video's comment: the same comment the trends show.
 */
public class ApiShortVideoComments extends ApiUsersVideoComments {
}
