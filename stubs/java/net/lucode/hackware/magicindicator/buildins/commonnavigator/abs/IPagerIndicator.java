// Replaces: MagicIndicator (net.lucode.hackware.magicindicator, hackware1993/MagicIndicator).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** The mark drawn under the tab titles, told the pager's moves. */
public interface IPagerIndicator {

    /**
     * Lacks MagicIndicator's onPositionDataProvide, so indicators get no title positions here.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
