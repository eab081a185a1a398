/*
 * Feeds a RecyclerView with comment rows. A screen calls setData or setComments to swap in the
 * list and a context, and every row is then redrawn. Each row binds the author's name, the text,
 * the time and an avatar loaded by Glide. The context those setters store must be present before
 * any row binds, because Glide and the delete callback both read it. A tap on the author area
 * hands the row and its comment to ActionClickListener3, and deleteListener is set from outside
 * and fired by CommentDeleteCallback after a delete succeeds.
 */
package app.comment.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommentItemBindingBase;
import app.comment.model.Comment;
import app.models.UserAccount;
import app.ui.dialogs.ActionClickListener3;

import com.prinerex.R;

import java.util.List;

import viewmodel.ItemRepository;

public final class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    public List<Comment> comments;
    public Context context;
    public managers.AuthManager imageLoader;
    /** The user store (the same as imageLoader): the delete entry shows only on one's own comments. */
    public managers.AuthManager authManager;
    public ItemRepository profileListener;
    public OnDeleteListener deleteListener;

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommentItemBindingBase binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_comment,
                parent,
                false,
                null
        );

        return new CommentViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return comments != null ? comments.size() : 0;
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        // Reached only for positions below getItemCount, so comments is non-null here.
        holder.bind(comments.get(position));
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setData(List<Comment> comments, Context context, managers.AuthManager imageLoader, ItemRepository profileListener) {
        this.comments = comments;
        this.context = context;
        this.imageLoader = imageLoader;
        this.authManager = imageLoader;
        this.profileListener = profileListener;
        // Every row is rebound, because nothing compares the old list with the new one.
        notifyDataSetChanged();
    }

    /** The comments as the anime screen's comment dialog hands them on (ObserverDispatcher2). */
    @SuppressLint("NotifyDataSetChanged")
    public final void setComments(List<Comment> comments, Context context, managers.TokenManager tokenManager, config.AppConfig settingsManager) {
        // Only the list and the context are replaced; imageLoader, authManager and profileListener
        // keep whatever setData last stored.
        this.comments = comments;
        this.context = context;
        notifyDataSetChanged();
    }

    /** A comment's row under the name the comment menu's callback reads it by; owner is this adapter. */
    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        /** Set by the row (a static class, so that the row's own this$0 stays its field). */
        public CommentAdapter owner;

        ViewHolder(android.view.View view) {
            super(view);
        }
    }

    public final class CommentViewHolder extends ViewHolder {

        public final static int TYPE_ITEM = 0;
        /**
         * Captures the enclosing adapter. Field initializers run after the ViewHolder constructor
         * and before the constructor body, so owner is already set when binding is assigned.
         */
        public final CommentAdapter this$0 = CommentAdapter.this;
        {
            owner = this$0;
        }

        public final CommentItemBindingBase binding;

        public CommentViewHolder(CommentItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Comment comment) {
            UserAccount user = new UserAccount();
            user.setId(comment.getUserId());

            binding.userName.setText(comment.getUserName());
            binding.commentText.setText(comment.getComment());
            // Loads the avatar URL as a centre-cropped bitmap and shows mainlogo until it arrives.
            // It uses the adapter's context, so a setter must have run first.
            com.bumptech.glide.Glide.with(this$0.context).asBitmap().load(comment.getUserImage()).centerCrop().placeholder(R.drawable.mainlogo)
                    .diskCacheStrategy(vb.l_2.DEFAULT).into(binding.userImage);
            binding.commentTime.setText(comment.getTime());
            // The listener gets action 1, this row (and through owner, the adapter) and the
            // comment that was bound.
            binding.userContainer.setOnClickListener(new ActionClickListener3(1, this, comment));
        }
    }

    /**
     * Carries no comment or position, so a listener learns only that some delete succeeded and
     * must refresh on its own.
     */
    public interface OnDeleteListener {
        void onDelete();
    }
}
