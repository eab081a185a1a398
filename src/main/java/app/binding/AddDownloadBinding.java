/*
 * Inflates the add-download dialog's layout and looks up each of its views once, keeping them in
 * final fields so the dialog code never calls findViewById again. It is a plain holder, not a data
 * binding, and the private constructor means inflate is the only way to build one. The user agent
 * list gets its layout manager here, so callers only need to set an adapter. Each typed field
 * depends on its id's view being of that type; a mismatch throws ClassCastException during
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.prinerex.R;
import com.prinerex.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binding of the add-download dialog (dialog_add_download).
 */
public final class AddDownloadBinding {
    /**
     * Top of the inflated tree; every other field is a descendant found from it by id.
     */
    public final View root;
    public final TextInputLayout linkLayout;
    public final EditText link;
    public final ImageButton urlClipboardButton;
    public final Button fetchButton;
    /**
     * The type is fully qualified because ContentLoadingProgressBar is not imported; the field
     * holds the fetch_progress view.
     */
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    public final LinearLayout infoLayout;
    public final TextInputLayout nameLayout;
    public final EditText name;
    public final EditText description;
    public final TextView size;
    public final TextView partialSupportWarning;
    public final TextView folderPath;
    public final TextView freeSpace;
    public final ImageButton folderChooserButton;
    public final ExpansionHeader expansionHeader;
    public final ExpandableLayout expandableLayout;
    public final EditText userAgent;
    public final ImageButton addUserAgent;
    public final RecyclerView userAgentList;
    public final EditText referer;
    public final ImageButton refererClipboardButton;
    public final TextInputLayout checksumLayout;
    public final EditText checksum;
    public final ImageButton checksumClipboardButton;
    public final TextInputLayout passwordLayout;
    public final EditText password;
    public final EditText piecesNumber;
    public final SeekBar piecesSeekBar;
    public final CheckBox retry;
    public final CheckBox replaceFile;
    public final CheckBox unmeteredOnly;

    /**
     * Each lookup assumes dialog_add_download contains that id. A missing id leaves the field
     * null, and for userAgentList the setLayoutManager call at the end would then throw a
     * NullPointerException.
     */
    private AddDownloadBinding(View root) {
        this.root = root;
        linkLayout = root.findViewById(R.id.layout_link);
        link = root.findViewById(R.id.link);
        urlClipboardButton = root.findViewById(R.id.url_clipboard_button);
        fetchButton = root.findViewById(R.id.fetch_button);
        progressBar = root.findViewById(R.id.fetch_progress);
        infoLayout = root.findViewById(R.id.info_layout);
        nameLayout = root.findViewById(R.id.layout_name);
        name = root.findViewById(R.id.name);
        description = root.findViewById(R.id.description);
        size = root.findViewById(R.id.size);
        partialSupportWarning = root.findViewById(R.id.partial_support_warning);
        folderPath = root.findViewById(R.id.folder_path);
        freeSpace = root.findViewById(R.id.free_space);
        folderChooserButton = root.findViewById(R.id.folder_chooser_button);
        // The advanced_header and advanced_layout ids back expansionHeader and expandableLayout:
        // the header and the foldable section of the advanced options.
        expansionHeader = root.findViewById(R.id.advanced_header);
        expandableLayout = root.findViewById(R.id.advanced_layout);
        userAgent = root.findViewById(R.id.user_agent);
        addUserAgent = root.findViewById(R.id.add_user_agent);
        userAgentList = root.findViewById(R.id.user_agent_list);
        referer = root.findViewById(R.id.referer);
        refererClipboardButton = root.findViewById(R.id.referer_clipboard_button);
        checksumLayout = root.findViewById(R.id.layout_checksum);
        checksum = root.findViewById(R.id.checksum);
        checksumClipboardButton = root.findViewById(R.id.checksum_clipboard_button);
        passwordLayout = root.findViewById(R.id.layout_password);
        password = root.findViewById(R.id.password);
        piecesNumber = root.findViewById(R.id.pieces_number);
        piecesSeekBar = root.findViewById(R.id.pieces_seek_bar);
        retry = root.findViewById(R.id.retry);
        replaceFile = root.findViewById(R.id.replace_file);
        unmeteredOnly = root.findViewById(R.id.unmetered_connections_only);
        // A RecyclerView lays out no rows without a layout manager. Setting a LinearLayoutManager
        // here, with the inflated view's context, spares every caller that step.
        userAgentList.setLayoutManager(new LinearLayoutManager(root.getContext()));
    }

    public static AddDownloadBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToParent false, so the root gets no layout parameters
        // from a parent until something adds it to a hierarchy. Each call builds a new,
        // independent view tree and binding.
        return new AddDownloadBinding(inflater.inflate(R.layout.dialog_add_download, null, false));
    }
}
