/*
 * Process-wide singleton holding an in-memory list of search strings, oldest first, with a size
 * cap. getHistory returns the live list, so changes a caller makes to it change the stored
 * history.
 */
package com.evvovia.util.utils;

import java.util.ArrayList;
import java.util.List;

public class HistoryManager {
    private List<String> history;

    private static HistoryManager instance;

    private HistoryManager() {
        history = new ArrayList<>();
    }

    public static HistoryManager getInstance() {
        if (instance == null) {
            synchronized (HistoryManager.class) {
                if (instance == null) {
                    instance = new HistoryManager();
                }
            }
        }
        return instance;
    }

    public void clear() {
        if (history != null) {
            history.clear();
        }
    }

    public List<String> getHistory() {
        if (history == null) {
            history = new ArrayList<>();
        }
        return history;
    }

    public void add(String searchStr) {
        if (history == null) {
            history = new ArrayList<>();
        }
        // The oldest entry is dropped only when the size already exceeds 30, so the list settles
        // at 31 entries. Duplicates are kept.
        if (history.size() > 30) {
            history.remove(0);
        }
        history.add(searchStr);
    }
}
