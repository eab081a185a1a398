/*
 * Supplies the two download-list pages to a ViewPager2: position 1 builds the finished page and
 * any other position the queued one, and the count is fixed at two.
 */
package app.ui.clicks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The download list's pages: the queued downloads (0) and the finished ones (1).
 */
public final class VlcClickListener2 extends FragmentStateAdapter {

    public static final int QUEUED = 0;
    public static final int FINISHED = 1;

    public VlcClickListener2(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        return DownloadDialogFragment.newInstance(position == FINISHED);
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
