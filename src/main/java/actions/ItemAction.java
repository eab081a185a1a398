/*
 * Acts on a pick in a row's popup menu according to the kind it was built with. For the comment
 * menu's delete item, it finds the adapter behind the row's holder and starts the server delete of
 * that comment's id. The outcome goes to a CommentDeleteCallback built on the same adapter.
 */
package actions;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.prinerex.R;

import app.comment.model.Comment;
import app.comment.ui.CommentAdapter;
import app.comment.ui.CommentDeleteCallback;

/**
 * A pick in a row's menu; kind says which menu. Kind 4: the comment menu (ActionClickListener3 1):
 * delete removes the comment on the server, and CommentDeleteCallback tells the screen.
 */
public final class ItemAction implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;

    public ItemAction(int kind, Object holder, Object item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Any other kind or menu item does nothing but still returns true, so the pick always
        // counts as handled.
        if (kind == 4 && menuItem.getItemId() == R.id.delete_menu) {
            // In this branch holder must be a CommentViewHolder and item a Comment, or the casts
            // throw ClassCastException.
            CommentAdapter adapter = ((CommentAdapter.CommentViewHolder) holder).this$0;
            Comment comment = (Comment) item;
            adapter.profileListener.remote.deleteMediaComment(String.valueOf(comment.getId()))
                    .g(yi.a_2.c)
                    .e(hi.b_2.a())
                    .c(new CommentDeleteCallback(adapter));
        }
        return true;
    }
}
