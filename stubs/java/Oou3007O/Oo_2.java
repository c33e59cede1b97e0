// Replaces: MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator) under its obfuscated name.
package Oou3007O;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** IPagerTitleView under its obfuscated name; CommonPagerTitleView is one. */
public interface Oo_2 extends IPagerTitleView {
}
