/*
 * Inflates the file manager screen and looks up its views once by id into final fields, as a plain
 * holder outside the data binding library. The private constructor means inflate is the only way
 * to build one. The file list gets a vertical LinearLayoutManager here, so callers need only
 * attach an adapter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.prinerex.R;

/**
 * Binding of the file manager (activity_file_manager).
 */
public final class FileManagerBinding {
    public final View root;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView path;
    public final ImageButton newFolder;
    public final ImageButton systemFileManager;
    public final SwipeRefreshLayout swipeContainer;
    public final RecyclerView list;
    public final TextInputLayout fileNameLayout;
    public final EditText fileName;
    public final Button select;

    private FileManagerBinding(View root) {
        this.root = root;
        coordinatorLayout = root.findViewById(R.id.coordinator_layout);
        path = root.findViewById(R.id.current_path);
        newFolder = root.findViewById(R.id.new_folder);
        systemFileManager = root.findViewById(R.id.system_file_manager);
        swipeContainer = root.findViewById(R.id.swipe_container);
        list = root.findViewById(R.id.file_list);
        fileNameLayout = root.findViewById(R.id.layout_file_name);
        fileName = root.findViewById(R.id.file_name_input);
        select = root.findViewById(R.id.select_button);
        // Without a layout manager the RecyclerView lays out no items; it is built with the
        // inflated view's context.
        list.setLayoutManager(new LinearLayoutManager(root.getContext()));
    }

    public static FileManagerBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent or attaching, so the returned root has no parent-derived
        // layout parameters until something adds it to a view hierarchy.
        return new FileManagerBinding(inflater.inflate(R.layout.activity_file_manager, null, false));
    }
}
