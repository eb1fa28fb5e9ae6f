/*
 * Observable type with no members of its own beyond BaseObservable.
 */
package app.booking;

import androidx.databinding.BaseObservable;

public class ServiceItem extends BaseObservable
{
}
