/*
 * Holds the service, a shared extras bundle and a next-page number; NavigateClickListener reads
 * the service and extras.
 */
package app.booking;

import android.os.Bundle;

import app.model.ItemModel;

public class WebModel
{
    public ItemModel service;
    public int nextPage;
    public Bundle extras;

    public WebModel(ItemModel service, Bundle extras, int nextPage)
    {
        this.service = service;
        this.extras = extras;
        this.nextPage = nextPage;
    }
}
