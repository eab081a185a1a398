/*
 * Refreshes an anime's comment section each time an observed AnimeInfo changes. It hands the
 * comment list to the activity's shared commentsAdapter, reattaches that adapter to the list,
 * shows or removes the empty-state layout, updates the count label and rebinds the add button.
 * Every view is captured at construction, so one instance serves one fixed set of views.
 */
package app.ui.dialogs;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import anime.AnimeInfo;

public final class CommentsObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final FloatingActionButton addButton;
    public final TextView commentCountView;
    public final EditText commentInput;
    public final RecyclerView commentsList;
    public final LinearLayout emptyLayout;
    public final String animeSlug;

    public CommentsObserver(AnimeDetailsActivity animeDetailsActivity, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, String str) {
        this.activity = animeDetailsActivity;
        this.commentsList = recyclerView;
        this.emptyLayout = linearLayout;
        this.commentCountView = textView;
        this.addButton = floatingActionButton;
        this.commentInput = editText;
        this.animeSlug = str;
    }

    @Override
    public final void onChanged(java.lang.Object obj) {
        // The emitted value is cast without a check, so any other type throws ClassCastException
        // here.
        AnimeInfo animeInfo = (AnimeInfo) obj;
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        // setData runs before getItemCount is read below, so the empty check sees the new list.
        animeDetailsActivity.commentsAdapter.setData(animeInfo.getComments(), animeDetailsActivity, animeDetailsActivity.authManager, animeDetailsActivity.itemRepository);
        this.commentsList.setAdapter(animeDetailsActivity.commentsAdapter);
        // 0 is View.VISIBLE and 8 is View.GONE: with no comments the empty layout shows, otherwise
        // it is removed from the layout.
        if (animeDetailsActivity.commentsAdapter.getItemCount() == 0) {
            this.emptyLayout.setVisibility(0);
        } else {
            this.emptyLayout.setVisibility(8);
        }
        // The count is read from the comments list itself; for example, 3 comments give "3 "
        // followed by the comments_size string.
        this.commentCountView.setText(animeInfo.getComments().size() + " " + animeDetailsActivity.getString(R.string.comments_size));
        // A new listener replaces the old one on every change; the trailing 1 is passed through to
        // DialogActionListener unchanged.
        this.addButton.setOnClickListener(new DialogActionListener(animeDetailsActivity, this.commentInput, this.animeSlug, this.commentsList, 1));
    }
}
