/*
 * A row holder that keeps the avatar item binding, so click listeners can reach its views and
 * context.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AvatarItemBinding2;

public class ServiceViewHolder extends RecyclerView.ViewHolder {

    public AvatarItemBinding2 binding;

    public ServiceViewHolder(AvatarItemBinding2 avatarItemBinding) {
        super(avatarItemBinding.getRoot());
        this.binding = avatarItemBinding;
    }
}
