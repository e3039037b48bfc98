package com.evvovia.shortvideo.modelvo;

import com.evvovia.busdynamiccircle.modelvo.DynamicAppealTypeVO;

/**
 * An appeal type for short videos: the same id and appealTypeName as a dynamic's appeal type.
 */
public class ShortVideoAppealTypeVO extends DynamicAppealTypeVO {

}
