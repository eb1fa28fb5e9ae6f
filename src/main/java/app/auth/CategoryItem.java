/*
 * Empty bindable type; it adds nothing to BaseObservable's observer support.
 */
package app.auth;

import androidx.databinding.BaseObservable;

public class CategoryItem extends BaseObservable {
}
