// Replaces: MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator) under its obfuscated name.
package Oou3007O;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/** IPagerIndicator under its obfuscated name. */
public interface o8u30070u3007_2 extends IPagerIndicator {
}
