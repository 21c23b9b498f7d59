/*
 * A fragment that shows every row whose videol column is "1", using LocalItemAdapter in mode 2
 * inside the classified list layout. It opens its own FinalDb in onCreate, which runs before
 * onCreateView reads from it. The rows are queried again each time the view is created.
 */
package com.lanrivan.dynamicwallpaper.local;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.classified.ClassifiedImageLoader;
import com.lanrivan.dynamicwallpaper.classified.widget.ClassifiedListView;
import com.lanrivan.dynamicwallpaper.pullrefresh.PullToRefreshMultiListView;

import java.util.List;

import net.tsz.afinal.FinalDb;

public class UploadFragment extends Fragment {

    private PullToRefreshMultiListView listView;
    private ClassifiedImageLoader imageLoader;
    private LocalItemAdapter adapter;
    private FinalDb database;

    public static UploadFragment newInstance() {
        return new UploadFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView depends on this handle, so it must be created before the view is.
        database = FinalDb.create(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_classified, container, false);
        listView = (PullToRefreshMultiListView) v.findViewById(R.id.list);
        ClassifiedListView classifiedView = listView.getRefreshableView();
        imageLoader = new ClassifiedImageLoader(getActivity());
        // The query has no order clause, so rows come in whatever order the database returns them.
        List<LocalItem> items = database.findAllByWhere(LocalItem.class, "videol=\""+"1"+"\"");
        adapter = new LocalItemAdapter(getActivity(), items, imageLoader, 2);
        classifiedView.setAdapter(adapter);
        return v;
    }
}
