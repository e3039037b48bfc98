/*
 * Checks that the HistoryManager singleton keeps at most 31 searches, oldest first. It is cleared
 * first so entries from earlier use do not count.
 */
package com.evvovia.util.utils;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class HistoryManagerTest {
    @Test
    public void searchHistoryDropsTheOldestPastThirtyOne() {
        HistoryManager manager = HistoryManager.getInstance();
        manager.clear();
        for (int i = 0; i < 40; i++) {
            manager.add("q" + i);
        }
        List<String> history = manager.getHistory();
        assertEquals(31, history.size());
        // Of 40 entries added, 31 are kept, so q0 to q8 are dropped and q9 comes first.
        assertEquals("q9", history.get(0));
        assertEquals("q39", history.get(30));
    }
}
