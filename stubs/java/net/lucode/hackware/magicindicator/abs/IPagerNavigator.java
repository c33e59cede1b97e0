// Replaces: MagicIndicator (net.lucode.hackware.magicindicator, hackware1993/MagicIndicator).
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: told the pager's moves. */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
