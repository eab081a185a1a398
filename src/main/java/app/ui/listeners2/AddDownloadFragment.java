/*
 * Shows the dialog for adding a download, backed by a DownloadController view model that survives
 * re-creation. onCreate sets up the model once from the InitParams argument, and also the dialog
 * event stream, the folder picker and the clipboard. onCreateDialog builds the binding and dialog,
 * and initViews ties each field to viewModel.params. Edits flow from the fields into params, and
 * changes to params come back through paramsCallback into showParams. onDestroy detaches what
 * initViews and onCreate attached.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.exoplayer2.analytics.f0_2;
import com.prinerex.R;
import com.prinerex.ui.downloadmanager.ui.filemanager.ChooseDirContract;

import app.binding.AddDownloadBinding;
import dialogs.AlertDialogHelper;
import dialogs.PermissionDeniedDialog;
import downloads.InitParams;

/**
 * The add-download dialog: the link (fetched for its name, size and type), the file name, the
 * folder (picked in the file manager), and under "advanced" the user agent, referer, checksum and
 * options; its buttons add the download to the engine (which starts it) or close the dialog. A
 * screen opens it with newInstance and the download's InitParams.
 */
public class AddDownloadFragment extends DialogFragment {

    public static final int REQUEST_CODE = 1;
    /**
     * Argument key under which newInstance stores the InitParams that onCreate reads back.
     */
    public static final String TAG_INIT_PARAMS = "init_params";

    public AppCompatActivity activity;
    public AddDownloadBinding binding;
    /** The dialog's model, under both names its listeners use. */
    public DownloadController viewModel;
    public DownloadController controller;
    /** The dialog, under both names its listeners use. */
    public AlertDialog alertDialog;
    public AlertDialog dialog;
    public PermissionDeniedDialog permDeniedDialog;
    public AlertDialogHelper inputDialog;
    public UserAgentAdapter userAgentAdapter;
    public final ji.a_2 disposables = new ji.a_2();
    /** Picks the folder in the file manager; the answer goes to f0_2 (0). */
    public ActivityResultLauncher<Uri> chooseDirLauncher;

    private ClipboardManager clipboard;
    private ClipboardChangeListener clipboardListener;
    private AlertDialogHelper.EventViewModel dialogEvents;
    /**
     * Runs on any property change of params. showParams is posted to the root view rather than
     * called directly, so the redraw happens on the view's thread after the change has finished.
     */
    private final Observable.OnPropertyChangedCallback paramsCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (binding != null) {
                binding.root.post(AddDownloadFragment.this::showParams);
            }
        }
    };

    /**
     * The params travel as a Parcelable in the fragment arguments, so the platform restores them
     * along with the fragment.
     */
    public static AddDownloadFragment newInstance(InitParams initParams) {
        AddDownloadFragment fragment = new AddDownloadFragment();
        Bundle args = new Bundle();
        args.putParcelable(TAG_INIT_PARAMS, initParams);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (AppCompatActivity) requireActivity();
        // A provider scoped to this fragment returns the same controller after a configuration
        // change, so typed values survive rotation.
        viewModel = new ViewModelProvider(this).get(DownloadController.class);
        controller = viewModel;
        // Only a fresh model, with neither url nor folder set, is initialised from the arguments,
        // so a re-created dialog keeps the user's edits. A missing bundle passes null to init.
        if (viewModel.params.url == null && viewModel.params.dirPath == null) {
            Bundle args = getArguments();
            viewModel.init(args == null ? null : (InitParams) args.getParcelable(TAG_INIT_PARAMS));
        }
        dialogEvents = new ViewModelProvider(this).get(AlertDialogHelper.EventViewModel.class);
        disposables.add(dialogEvents.events.subscribe(this::onDialogEvent));
        // Must be registered here, before the fragment is started, as the Activity Result API
        // requires.
        chooseDirLauncher = registerForActivityResult(new ChooseDirContract(), new f0_2(this, 0));
        clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = AddDownloadBinding.inflate(LayoutInflater.from(requireActivity()));
        initViews();
        AlertDialog built = new AlertDialog.Builder(requireActivity()).create();
        built.setTitle(R.string.add_download_dialog_title);
        built.setView(binding.root);
        // These listeners do nothing, so a press here has only the dialog's default effect. The
        // Add action is reached through onPositiveClick.
        DialogInterface.OnClickListener none = (d, which) -> { };
        built.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.add), none);
        built.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.cancel), none);
        alertDialog = built;
        dialog = built;
        built.setOnShowListener(new DialogShowListener(this));
        built.setOnKeyListener(new DialogKeyListener(this));
        return built;
    }

    private void initViews() {
        // Fields are filled before any watcher is attached, so these setText calls neither write
        // back into params nor trigger forgetLinkDetails.
        DirectoryViewState params = viewModel.params;
        binding.link.setText(params.url);
        binding.name.setText(params.fileName);
        binding.description.setText(params.description);
        binding.userAgent.setText(params.userAgent);
        binding.referer.setText(params.referer);
        binding.checksum.setText(params.checksum);
        binding.piecesNumber.setText(String.valueOf(params.numPieces));
        // The seek bar is zero-based while the piece count starts at 1, so 4 pieces show as
        // progress 3.
        binding.piecesSeekBar.setProgress(params.numPieces - 1);
        binding.retry.setChecked(params.retry);
        binding.replaceFile.setChecked(params.replaceFile);
        binding.unmeteredOnly.setChecked(params.unmeteredConnectionsOnly);

        // Each link edit stores the text, calls forgetLinkDetails, redraws, and clears any error
        // from checkUrlField, so the error disappears as soon as the user types.
        binding.link.addTextChangedListener(new FieldWatcher(text -> {
            viewModel.params.url = text;
            viewModel.forgetLinkDetails();
            showParams();
            binding.linkLayout.setErrorEnabled(false);
            binding.linkLayout.setError(null);
        }));
        binding.name.addTextChangedListener(new FieldWatcher(text -> viewModel.params.fileName = text));
        // Watchers run in the order they were added, so params.fileName is updated before
        // ClearNameErrorWatcher runs.
        binding.name.addTextChangedListener(new ClearNameErrorWatcher(this));
        binding.description.addTextChangedListener(new FieldWatcher(text -> viewModel.params.description = text));
        binding.userAgent.addTextChangedListener(new FieldWatcher(text -> viewModel.params.userAgent = text));
        binding.referer.addTextChangedListener(new FieldWatcher(text -> viewModel.params.referer = text));
        binding.checksum.addTextChangedListener(new FieldWatcher(text -> viewModel.params.checksum = text));
        binding.checksum.addTextChangedListener(new ChecksumValidationWatcher(this));
        binding.password.addTextChangedListener(new ClearPasswordErrorWatcher(this));
        binding.piecesNumber.addTextChangedListener(new NumberTextWatcher(this));
        binding.piecesNumber.setOnFocusChangeListener(new FocusDispatcher(this, 0));
        binding.piecesSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        binding.retry.setOnCheckedChangeListener((button, checked) -> viewModel.params.retry = checked);
        binding.replaceFile.setOnCheckedChangeListener((button, checked) -> viewModel.params.replaceFile = checked);
        binding.unmeteredOnly.setOnCheckedChangeListener((button, checked) -> viewModel.params.unmeteredConnectionsOnly = checked);

        binding.fetchButton.setOnClickListener(v -> fetchLink());
        binding.urlClipboardButton.setOnClickListener(new DialogClickListener(this, 0));
        binding.refererClipboardButton.setOnClickListener(new MultiActionClickListener(this, 0));
        binding.checksumClipboardButton.setOnClickListener(new ActionClickListener(this, 0));
        binding.folderChooserButton.setOnClickListener(new DownloadClickListener(this, 0));
        binding.expansionHeader.setOnClickListener(new ClickDispatcher(this, 0));
        binding.addUserAgent.setOnClickListener(new MixedActionClickListener(this, 0));

        userAgentAdapter = new UserAgentAdapter(new com.stripe.android.paymentsheet.b_2(this, 8));
        binding.userAgentList.setAdapter(userAgentAdapter);
        // Observed with the fragment as owner, so updates stop once it is destroyed.
        viewModel.userAgents.observe(this, userAgentAdapter::submitList);

        binding.root.getViewTreeObserver().addOnWindowFocusChangeListener(new WindowFocusListener(this));
        clipboardListener = new ClipboardChangeListener(this);
        // Clipboard changes made while the dialog is open reach this listener; onDestroy removes
        // it.
        clipboard.addPrimaryClipChangedListener(clipboardListener);
        params.addOnPropertyChangedCallback(paramsCallback);
        // Drawn once now because paramsCallback reports only later changes; checkClipboard
        // likewise sets the paste buttons for the clipboard's current content.
        showParams();
        checkClipboard();
    }

    /** Shows what the model holds now: the fetched name and size, the folder and its room. */
    public void showParams() {
        if (binding == null) {
            return;
        }
        DirectoryViewState params = viewModel.params;
        // Writes only a non-null name that differs from the field. Comparing first avoids a
        // setText that would re-fire the name watchers and reset the cursor while the user types.
        if (!TextUtils.equals(binding.name.getText(), params.fileName) && params.fileName != null) {
            binding.name.setText(params.fileName);
        }
        if (!TextUtils.equals(binding.userAgent.getText(), params.userAgent) && params.userAgent != null) {
            binding.userAgent.setText(params.userAgent);
        }
        binding.folderPath.setText(params.dirPath == null ? "" : params.dirPath.getPath());
        // A negative free-space value means unknown, and the text is left blank.
        binding.freeSpace.setText(params.storageFreeSpace < 0 ? ""
                : getString(R.string.storage_free_space, Formatter.formatFileSize(activity, params.storageFreeSpace)));
        // A negative total also means unknown: -1 shows the not_available text, while 1500000
        // shows a formatted size such as 1.5 MB.
        binding.size.setText(params.totalBytes < 0 ? getString(R.string.not_available)
                : Formatter.formatFileSize(activity, params.totalBytes));
        binding.partialSupportWarning.setVisibility(params.partialSupport ? View.GONE : View.VISIBLE);
    }

    // ---- what the dialog's listeners call ----

    /** The positive button: adds the download (DownloadClickListener 1 validates and starts it). */
    public void onPositiveClick() {
        // Reuses the folder button's handler class with kind 1 and passes it the real positive
        // button. getButton returns a button only once the dialog has been shown.
        new DownloadClickListener(this, 1).onClick(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Asks the server about the link (checked first). */
    public void fetchLink() {
        if (checkUrlField()) {
            viewModel.startFetch();
        }
    }

    /** The fetch ended: its button and the details show again. */
    public void onFetchFinished() {
        binding.progressBar.hide();
        binding.fetchButton.setEnabled(true);
        binding.infoLayout.setVisibility(View.VISIBLE);
        showParams();
    }

    /** Whether the link field holds a link; else it shows why not. */
    public boolean checkUrlField() {
        String url = viewModel.params.url;
        String error = null;
        if (TextUtils.isEmpty(url)) {
            error = getString(R.string.download_error_empty_link);
        } else {
            try {
                // The result is dropped; only whether normalizeUrl throws matters. Text it rejects
                // gets the invalid-link message, and an empty link was already caught above.
                DownloadController.normalizeUrl(url);
            } catch (com.prinerex.ui.downloadmanager.core.exception.NormalizeUrlException e) {
                error = getString(R.string.add_download_error_invalid_url);
            }
        }
        binding.linkLayout.setErrorEnabled(error != null);
        // Enabling and setting the error together means a passing check also clears an earlier
        // message.
        binding.linkLayout.setError(error);
        if (error != null) {
            binding.linkLayout.requestFocus();
        }
        return error == null;
    }

    /** Shows the clipboard buttons while the clipboard holds text. */
    public void checkClipboard() {
        if (binding == null) {
            return;
        }
        // All three paste buttons share one visibility, and a clipboard holding only spaces counts
        // as empty, so they hide.
        int visibility = clipboardText() == null ? View.GONE : View.VISIBLE;
        binding.urlClipboardButton.setVisibility(visibility);
        binding.refererClipboardButton.setVisibility(visibility);
        binding.checksumClipboardButton.setVisibility(visibility);
    }

    /** Offers the clipboard's text for the field the tag names (link, referer or checksum). */
    public void showClipboardDialog(String tag) {
        String text = clipboardText();
        if (text == null || !isAdded()) {
            return;
        }
        // Any tag other than the referer and checksum ones pastes into the link field.
        EditText field = "referer_clipboard_dialog".equals(tag) ? binding.referer
                : "checksum_clipboard_dialog".equals(tag) ? binding.checksum : binding.link;
        // A one-item list: picking the text overwrites the chosen field, and that field's watchers
        // then copy it into the model.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.clipboard)
                .setItems(new CharSequence[]{text}, (d, which) -> field.setText(text))
                .show();
    }

    /**
     * Returns the first clip item's text trimmed, or null when there is no clip, no item, no text
     * or only whitespace. For example, " abc " gives "abc".
     */
    private String clipboardText() {
        if (clipboard == null || !clipboard.hasPrimaryClip()) {
            return null;
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        String text = clip.getItemAt(0).getText().toString().trim();
        return text.isEmpty() ? null : text;
    }

    /** The add-user-agent dialog's OK adds what it holds. */
    private void onDialogEvent(AlertDialogHelper.Event event) {
        // Events from other dialogs, or arriving while inputDialog is null, are ignored. Any other
        // event type from this dialog just dismisses it.
        if ("add_user_agent_dialog".equals(event.dialogTag) && inputDialog != null
                && event.type == AlertDialogHelper.EventType.POSITIVE_BUTTON_CLICKED) {
            Dialog input = inputDialog.getDialog();
            if (input != null) {
                EditText text = input.findViewById(R.id.text_input);
                // The text is passed as typed, without trimming, so an empty entry also reaches
                // addUserAgent.
                viewModel.addUserAgent(text.getText().toString());
            }
            inputDialog.dismiss();
        } else if ("add_user_agent_dialog".equals(event.dialogTag) && inputDialog != null) {
            inputDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases what onCreate and initViews attached. The params object lives in the view model
        // and outlives the fragment, so a callback left on it would keep this fragment reachable.
        disposables.d();
        viewModel.params.removeOnPropertyChangedCallback(paramsCallback);
        if (clipboard != null && clipboardListener != null) {
            clipboard.removePrimaryClipChangedListener(clipboardListener);
        }
    }

    /** Copies a field's text into the model as it is typed. */
    private static final class FieldWatcher implements TextWatcher {
        interface Sink {
            void set(String text);
        }

        private final Sink sink;

        FieldWatcher(Sink sink) {
            this.sink = sink;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Fires once per applied change, including programmatic setText calls such as those in
            // showParams, so the model always matches the field.
            sink.set(s.toString());
        }
    }
}
