/*
 * Observer for a movie's comment data that refreshes the comments dialog on every emission. Each
 * change reloads the activity's shared comment adapter and toggles the empty view by the adapter's
 * item count. It also rewrites the count text and attaches a new post listener to the add button,
 * bound to the same input field, list and movie id.
 */
package app.moviedetails.listeners;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prinerex.R;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;

import anime.AnimeInfo;
import app.ui.callbacks2.MultiActionClickListener2;

/**
 * The comments dialog of a movie: each time the movie's comments load, the list shows them (or
 * the empty view shows), the count is written, and the add button posts the input's text as a
 * comment on the movie (MultiActionClickListener2 kind 2).
 */
public final class MovieCommentsObserver implements Observer<AnimeInfo> {
    public final MovieDetailsActivity activity;
    public final RecyclerView commentsList;
    public final LinearLayout emptyLayout;
    public final TextView commentCountView;
    public final FloatingActionButton addButton;
    public final EditText commentInput;
    public final String movieId;

    public MovieCommentsObserver(MovieDetailsActivity activity, RecyclerView commentsList, LinearLayout emptyLayout,
                                 TextView commentCountView, FloatingActionButton addButton, EditText commentInput,
                                 String movieId) {
        this.activity = activity;
        this.commentsList = commentsList;
        this.emptyLayout = emptyLayout;
        this.commentCountView = commentCountView;
        this.addButton = addButton;
        this.commentInput = commentInput;
        this.movieId = movieId;
    }

    @Override
    public void onChanged(AnimeInfo info) {
        activity.commentAdapter.setData(info.getComments(), activity, activity.authManager, activity.repository);
        // The adapter belongs to the activity, so the list always shows whatever the latest
        // emission put into it.
        commentsList.setAdapter(activity.commentAdapter);
        // 0 and 8 are View.VISIBLE and View.GONE, so the empty layout shows only when the adapter
        // has no items.
        emptyLayout.setVisibility(activity.commentAdapter.getItemCount() == 0 ? 0 : 8);
        // For three comments the text is "3 " followed by the comments_size string.
        commentCountView.setText(info.getComments().size() + " " + activity.getString(R.string.comments_size));
        // setOnClickListener replaces the previous listener on each emission, so repeated reloads
        // never stack handlers and one tap posts once.
        addButton.setOnClickListener(new MultiActionClickListener2(activity, commentInput, movieId, commentsList, 2));
    }
}
