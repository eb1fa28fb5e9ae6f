/*
 * One row of the account menu: its title, icon and click action. header marks a section title
 * row; type 2 marks the notifications row, which shows the unread count.
 */
package app.auth;

import android.view.View;

public class ServiceCard {

    public String title;
    public int iconRes;
    public boolean header;
    public View.OnClickListener clickListener;
    public int type;

    public ServiceCard(String title, int iconRes, boolean header, View.OnClickListener clickListener, int type) {
        this.title = title;
        this.iconRes = iconRes;
        this.header = header;
        this.clickListener = clickListener;
        this.type = type;
    }
}
