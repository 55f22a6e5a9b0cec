// Stand-in for MagicIndicator: only the members this app calls.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator hosts: it is told when it is attached and how the pager moves. */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
