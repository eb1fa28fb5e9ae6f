package app.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import collection.LookupMap;
import compat.ExtendedMenuItem;
import compat.ExtendedSubMenu;

public abstract class MenuWrapper
{
    public final Context context;
    public LookupMap<ExtendedMenuItem, MenuItem> menuItemCache;
    public LookupMap<ExtendedSubMenu, SubMenu> subMenuCache;

    public MenuWrapper(Context context)
    {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem)
    {
        if (!(menuItem instanceof ExtendedMenuItem))
            return menuItem;
        final ExtendedMenuItem supportMenuItem = (ExtendedMenuItem) menuItem;
        if (this.menuItemCache == null)
            this.menuItemCache = new LookupMap();
        MenuItem menuItem2 = this.menuItemCache.get(supportMenuItem);
        if (menuItem2 == null)
        {
            MenuItem menuItem3 = new MenuItemWrapper(this.context, supportMenuItem);
            this.menuItemCache.put(supportMenuItem, menuItem3);
            menuItem2 = menuItem3;
        }
        return menuItem2;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu)
    {
        if (!(subMenu instanceof ExtendedSubMenu))
            return subMenu;
        final ExtendedSubMenu supportSubMenu = (ExtendedSubMenu) subMenu;
        if (this.subMenuCache == null)
            this.subMenuCache = new LookupMap();
        SubMenu submenuWrapper = this.subMenuCache.get(supportSubMenu);
        if (submenuWrapper == null)
        {
            SubMenu submenuWrapper2 = new SubMenuWrapper(this.context, supportSubMenu);
            this.subMenuCache.put(supportSubMenu, submenuWrapper2);
            submenuWrapper = submenuWrapper2;
        }
        return submenuWrapper;
    }
}
