/*
 * Wraps support-library menu items and submenus in platform-facing wrappers. It caches one wrapper
 * per source object, so repeated calls return the same instance. Both caches are created lazily on
 * first use, and objects that are not support types pass through unchanged.
 */
package app.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

public abstract class MenuWrapper
{
    public final Context context;
    public SimpleArrayMap<SupportMenuItem, MenuItem> menuItemCache;
    public SimpleArrayMap<SupportSubMenu, SubMenu> subMenuCache;

    public MenuWrapper(Context context)
    {
        this.context = context;
    }

    /**
     * Returns menuItem itself unless it is a SupportMenuItem. Otherwise it looks up its cached
     * MenuItemWrapperICS, creating and storing one on a miss, so two calls with the same item
     * yield the same wrapper.
     */
    public final MenuItem wrapMenuItem(MenuItem menuItem)
    {
        if (!(menuItem instanceof SupportMenuItem))
            return menuItem;
        final SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
        if (this.menuItemCache == null)
            this.menuItemCache = new SimpleArrayMap();
        MenuItem menuItem2 = this.menuItemCache.get(supportMenuItem);
        if (menuItem2 == null)
        {
            MenuItem menuItem3 = new MenuItemWrapperICS(this.context, supportMenuItem);
            this.menuItemCache.put(supportMenuItem, menuItem3);
            menuItem2 = menuItem3;
        }
        return menuItem2;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu)
    {
        if (!(subMenu instanceof SupportSubMenu))
            return subMenu;
        final SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
        if (this.subMenuCache == null)
            this.subMenuCache = new SimpleArrayMap();
        SubMenu submenuWrapper = this.subMenuCache.get(supportSubMenu);
        if (submenuWrapper == null)
        {
            // Created only on a cache miss; later calls with the same submenu get this instance
            // back.
            SubMenu submenuWrapper2 = new SubMenuWrapper(this.context, supportSubMenu);
            this.subMenuCache.put(supportSubMenu, submenuWrapper2);
            submenuWrapper = submenuWrapper2;
        }
        return submenuWrapper;
    }
}
