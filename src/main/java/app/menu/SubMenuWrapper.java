// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.menu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.core.internal.view.SupportSubMenu;

/**
 * Presents a SupportSubMenu as a framework SubMenu by forwarding every call to it.
 */
public class SubMenuWrapper implements SubMenu {
    /**
     * Kept as given by the constructor.
     */
    public final Context context;
    /**
     * The wrapped menu that receives every call; a null here makes each method throw
     * NullPointerException.
     */
    public final SupportSubMenu subMenu;

    public SubMenuWrapper(Context context, SupportSubMenu subMenu) {
        this.context = context;
        this.subMenu = subMenu;
    }

    /**
     * Each header setter returns this wrapper rather than whatever the wrapped menu returns, so
     * chained calls stay on the framework SubMenu type.
     */
    @Override public SubMenu setHeaderTitle(int titleRes) { subMenu.setHeaderTitle(titleRes); return this; }
    @Override public SubMenu setHeaderTitle(CharSequence title) { subMenu.setHeaderTitle(title); return this; }
    @Override public SubMenu setHeaderIcon(int iconRes) { subMenu.setHeaderIcon(iconRes); return this; }
    @Override public SubMenu setHeaderIcon(Drawable icon) { subMenu.setHeaderIcon(icon); return this; }
    @Override public SubMenu setHeaderView(View view) { subMenu.setHeaderView(view); return this; }
    /**
     * Header text, icon and view are all cleared by the wrapped menu; nothing is held here.
     */
    @Override public void clearHeader() { subMenu.clearHeader(); }
    /**
     * Also returns this wrapper, so setIcon(...).setHeaderTitle(...) chains on the same object.
     */
    @Override public SubMenu setIcon(int iconRes) { subMenu.setIcon(iconRes); return this; }
    @Override public SubMenu setIcon(Drawable icon) { subMenu.setIcon(icon); return this; }
    /**
     * The item that opens this sub menu, handed back as the wrapped menu gives it, not wrapped.
     */
    @Override public MenuItem getItem() { return subMenu.getItem(); }
    /**
     * Items are created and owned by the wrapped menu; the returned MenuItem is its own object.
     */
    @Override public MenuItem add(CharSequence title) { return subMenu.add(title); }
    @Override public MenuItem add(int titleRes) { return subMenu.add(titleRes); }
    @Override public MenuItem add(int groupId, int itemId, int order, CharSequence title) { return subMenu.add(groupId, itemId, order, title); }
    @Override public MenuItem add(int groupId, int itemId, int order, int titleRes) { return subMenu.add(groupId, itemId, order, titleRes); }
    /**
     * The nested sub menu comes straight from the wrapped menu and is not put in a SubMenuWrapper,
     * so only this level goes through the forwarding.
     */
    @Override public SubMenu addSubMenu(CharSequence title) { return subMenu.addSubMenu(title); }
    @Override public SubMenu addSubMenu(int titleRes) { return subMenu.addSubMenu(titleRes); }
    @Override public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) { return subMenu.addSubMenu(groupId, itemId, order, title); }
    @Override public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) { return subMenu.addSubMenu(groupId, itemId, order, titleRes); }
    /**
     * outSpecificItems, when given, is filled in by the wrapped menu; the returned count is its
     * result unchanged.
     */
    @Override public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) { return subMenu.addIntentOptions(groupId, itemId, order, caller, specifics, intent, flags, outSpecificItems); }
    @Override public void removeItem(int id) { subMenu.removeItem(id); }
    @Override public void removeGroup(int groupId) { subMenu.removeGroup(groupId); }
    @Override public void clear() { subMenu.clear(); }
    @Override public void setGroupCheckable(int group, boolean checkable, boolean exclusive) { subMenu.setGroupCheckable(group, checkable, exclusive); }
    @Override public void setGroupVisible(int group, boolean visible) { subMenu.setGroupVisible(group, visible); }
    @Override public void setGroupEnabled(int group, boolean enabled) { subMenu.setGroupEnabled(group, enabled); }
    @Override public boolean hasVisibleItems() { return subMenu.hasVisibleItems(); }
    /**
     * Returns null whenever the wrapped menu has no item with that id.
     */
    @Override public MenuItem findItem(int id) { return subMenu.findItem(id); }
    @Override public int size() { return subMenu.size(); }
    /**
     * index must lie in 0..size()-1 of the wrapped menu; range checking is left to it.
     */
    @Override public MenuItem getItem(int index) { return subMenu.getItem(index); }
    @Override public void close() { subMenu.close(); }
    /**
     * Shortcut matching and the resulting action both happen in the wrapped menu.
     */
    @Override public boolean performShortcut(int keyCode, KeyEvent event, int flags) { return subMenu.performShortcut(keyCode, event, flags); }
    @Override public boolean isShortcutKey(int keyCode, KeyEvent event) { return subMenu.isShortcutKey(keyCode, event); }
    @Override public boolean performIdentifierAction(int id, int flags) { return subMenu.performIdentifierAction(id, flags); }
    @Override public void setQwertyMode(boolean isQwerty) { subMenu.setQwertyMode(isQwerty); }
}
