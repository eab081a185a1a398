/*
 * Builds the download screen. onCreateView themes the window and sets it fullscreen, gets the view
 * models, and finds dialogs already held by the child fragment manager. It asks for storage write
 * permission unless that is granted or a denial dialog exists, then wires the toolbar, tabs and
 * pager and asks the repository to refresh. onStart subscribes to dialog events and to the
 * download status stream. It reads fields assigned in onCreateView, so it depends on that having
 * run first. onPrepareOptionsMenu supplies the menu, and onOptionsItemSelected handles its
 * pause-all and resume-all items.
 */
package app.ui.clicks;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.prinerex.R;
import com.prinerex.di.Injectable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.core.ImageLoader;
import app.download.DownloadRepository;
import compat.PermissionCompat;
import dialogs.AlertDialogHelper;
import dialogs.PermissionDeniedDialog;
import injection.Injection;
import status.DownloadStatusTracker;
import stream.BackpressureMode;
import streamops.CreatedStream;
import streamops.RequestUnbounded;
import theme.ThemeSettings;

/**
 * Hosts the tabbed download lists. Subscriptions made in onStart go into disposables and are
 * dropped at the next onStart and in onDetach.
 */
public class DownloadListFragment extends Fragment implements Injectable {

    public static final int NO_FLAGS = 0x0;

    public final ji.a_2 disposables = new ji.a_2();

    public AlertDialogHelper aboutDialog;
    public AlertDialogHelper.EventViewModel aboutDialogCallbacks;
    public PermissionDeniedDialog permissionDeniedDialog;

    public DownloadStatusTracker downloadStatus;
    public DownloadRepository downloadManager;
    public DownloadListViewModel viewModel;

    /**
     * Registered as a field initializer because the AndroidX result API requires registration
     * before the fragment is created. onCreateView and onDialogEvent both launch through this one
     * launcher.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(
                    new RequestPermission(),
                    new com.appodeal.ads.adapters.admob.rewarded_video.a_2(this, 1)
            );

    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public ImageView logoImage;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        final Context context = requireActivity();
        requireActivity();
        final int themeMode = ThemeSettings.mode;
        context.setTheme(R.style.AppTheme_Translucent_Dark);

        final View rootView = inflater.inflate(
                R.layout.activity_main_download, container, false
        );

        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        requireActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        ImageLoader.applyWindowFlags(requireActivity());

        // An empty VM policy turns off the file URI exposure checks
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        final ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(DownloadListViewModel.class);
        aboutDialogCallbacks = provider.get(AlertDialogHelper.EventViewModel.class);

        FragmentManager fm = getChildFragmentManager();
        aboutDialog = (AlertDialogHelper) fm.findFragmentByTag("about_dialog");
        permissionDeniedDialog = (PermissionDeniedDialog) fm.findFragmentByTag("perm_denied_dialog");

        // A denial dialog found under its tag counts as a refusal, so no request is launched here;
        // after that only the dialog's positive button, through onDialogEvent, asks again.
        final boolean permanentlyDenied = permissionDeniedDialog != null;
        final boolean permissionGranted = PermissionCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED;

        // Both conditions must hold: permission already granted means no request, and neither does
        // a missing permission with the denial dialog present; only missing permission with no
        // dialog launches.
        if (!permissionGranted && !permanentlyDenied) {
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        downloadStatus = Injection.provideDownloadStatus(requireActivity());
        downloadManager = DownloadRepository.getInstance(requireActivity());

        toolbar = rootView.findViewById(R.id.toolbar);
        tabLayout = rootView.findViewById(R.id.download_list_tabs);
        viewPager = rootView.findViewById(R.id.download_list_viewpager);

        logoImage = rootView.findViewById(R.id.logo_image_top);

        toolbar.setTitle(null);

        // Toolbar elevation is zeroed only in the single-pane layout; the two-pane layout keeps
        // its default.
        final boolean isTwoPane = requireActivity().getResources().getBoolean(R.bool.isTwoPane);

        if (!isTwoPane) {
            toolbar.setElevation(0F);
        }

        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
        final ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        actionBar.r();

        // The view model outlives the view, so a query left from an earlier view would otherwise
        // carry over into this one.
        viewModel.searchQuery = null;

        // Loading is signalled before the pager is attached and before the refresh below starts.
        viewModel.loading.emit(true);

        final VlcClickListener2 adapter = new VlcClickListener2(requireActivity());

        viewPager.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // rebuild their views.
        viewPager.setOffscreenPageLimit(2);

        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(
                tabLayout, viewPager, new com.applovin.exoplayer2.a.p_2(9)
        );

        tabLayoutMediator.a();

        ImageLoader.loadLogo(
                requireActivity(), logoImage
        );

        // Refresh is requested last, once every view it may update is wired.
        downloadManager.refresh();

        return rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        disposables.clear();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        // Returns true for every item, including ids other than these two, so every selection
        // counts as handled here.
        if (id == R.id.pause_all_menu) {
            downloadManager.pauseAll();
        } else if (id == R.id.resume_all_menu) {
            downloadManager.resumeAll(false);
        }

        return true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Clearing first stops a repeated onStart from stacking a second subscription onto the
        // same streams.
        disposables.clear();

        final ji.b_2 dialogCallback = aboutDialogCallbacks
                .events
                .subscribe(new com.applovin.exoplayer2.e.b.c_2(this, 3
                ));

        disposables.add(dialogCallback);

        // Forces onPrepareOptionsMenu to run again, so this screen's menu replaces the host's.
        requireActivity().invalidateOptionsMenu();

        final c1_2 statusSource = new c1_2(downloadStatus, 5);
        final BackpressureMode backPressureMode = BackpressureMode.LATEST;
        final int bufferSize = ii.h_2.bufferSize;
        if (backPressureMode == null) {
            throw new NullPointerException("mode is null");
        }

        final ji.b_2 dlCallbacks = new CreatedStream<>(statusSource, backPressureMode)
                .subscribe(
                        new com.stripe.android.paymentsheet.b_2(this, 7),
                        helpers.FunctionHelpers.errorConsumer,
                        RequestUnbounded.INSTANCE
                );

        disposables.add(dlCallbacks);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Runs on every prepare: the host's items give way to this screen's pause-all and
        // resume-all.
        menu.clear();
        // Uses the activity's inflater, and the menu was cleared just before, so the items appear
        // once.
        requireActivity().getMenuInflater().inflate(R.menu.main_download, menu);
    }

    // ---- what the merged callbacks reach ----

    public static int instanceCount;
    public static final int REQUEST_CODE = 1;
    /** The denial dialog shown after the permission was refused (a_2 1). */
    public PermissionDeniedDialog permDeniedDialog;

    /** A run of a download ended (the status stream, b_2 7): a failure is told. */
    public final void onStatus(DownloadStatusTracker.Status status) {
        // isAdded guards the requireActivity calls, which throw when the fragment has no host. The
        // toast is posted through runOnUiThread so it shows on the main thread whichever thread
        // delivers the status. Statuses without an error show nothing.
        if (status.error != null && isAdded()) {
            requireActivity().runOnUiThread(() -> android.widget.Toast.makeText(requireActivity(),
                    getString(R.string.download_failed, status.name), android.widget.Toast.LENGTH_SHORT).show());
        }
    }

    /** A click in one of this screen's dialogs (c_2 3): the denial dialog's OK asks again. */
    public final void onDialogEvent(AlertDialogHelper.Event event) {
        // The tag matches the one looked up in onCreateView. Events from other dialogs and other
        // button types are ignored.
        if ("perm_denied_dialog".equals(event.dialogTag)
                && event.type == AlertDialogHelper.EventType.POSITIVE_BUTTON_CLICKED) {
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
}
