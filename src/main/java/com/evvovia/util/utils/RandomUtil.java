/*
 * Picks up to count elements from distinct positions of a list at random and returns them in the
 * order they were picked.
 */
package com.evvovia.util.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class RandomUtil {
    static private Random ran = new Random();

    static public List pickRandom(List list, int count) {
        Map index = new HashMap();
        List ret = new ArrayList();
        // Capping count at the list size lets the loop end. The index map stops any position from
        // being taken twice, though equal values at different positions can both be picked.
        if (list.size() < count) count = list.size();
        while (index.size() < count) {
            int n = (int) (Math.random() * list.size());
            if (index.containsKey(n)) continue;
            index.put(n, "");
            ret.add(list.get(n));
        }
        return ret;
    }
}
