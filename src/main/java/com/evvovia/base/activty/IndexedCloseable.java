package com.evvovia.base.activty;

/**
 * An object that carries an integer index and can be closed.
 */
public interface IndexedCloseable {
    /**
     * Set index of an object
     *
     * @param i index
     */
    void setIndex(int i);

    /**
     * Get index of this object
     *
     * @return index
     */
    int getIndex();

    /**
     * Close this object
     */
    void close();
}
