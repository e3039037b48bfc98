/*
 * Stand-in for MagicIndicator's IPagerIndicator: the mark drawn under the selected tab. The
 * navigator hands it the tabs' left and right edges and the selected position.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
    void onPositionDataProvide(int[] lefts, int[] rights);

    void onPageSelected(int position);
}
