package com.evvovia.shortvideo.modelvo;

import java.util.List;

/**
 * One section of the drama hall: its name and its dramas.
 */
public class TelevisionPartitionVideoVO {
    public String televisionPartitionName;
    public List<TelevisionVideoSimpleVO> televisionVideoSimpleVOList;
}
