package com.renvarix.library.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * FragmentAdapter over lists the caller changes afterwards (then notifyDataSetChanged): pages
 * are keyed by fragment, not position, and dropped fragments leave the pager.
 */
public class FragmentRemoveAdapter extends FragmentAdapter {

    private final List<Fragment> fragments;

    public FragmentRemoveAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
        this.fragments = fragments;
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = fragments.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }
}
