// Replaces: MagicIndicator (net.lucode.hackware.magicindicator, hackware1993/MagicIndicator).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A tab title, told when it is selected, deselected, or entered / left while scrolling. */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
