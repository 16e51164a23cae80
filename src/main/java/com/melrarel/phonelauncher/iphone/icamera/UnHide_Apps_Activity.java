/*
 * A Fragment, despite its name, that uses the activity_hide_apps layout to list the apps from
 * New_iLauncher_MainActivity.appInfos in a vertical RecyclerView.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class UnHide_Apps_Activity extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.melrarel.phonelauncher.iphone.icamera.R.layout.activity_hide_apps, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // getActivity() supplies the host FragmentActivity, which is used as the context for both the
        // adapter and the layout manager.
        FragmentActivity activity=getActivity();

        RecyclerView appListView = view.findViewById(com.melrarel.phonelauncher.iphone.icamera.R.id.recy_applist);
        // The list reference comes straight from a static field. When that field is null, the
        // RecyclerView gets no layout manager or adapter and shows nothing.
        ArrayList<AppInfo> apps = New_iLauncher_MainActivity.appInfos;

        if (apps != null) {
            AppListAdapter applistAdapter=new AppListAdapter(apps,activity);
            appListView.setLayoutManager(new LinearLayoutManager(activity));
            appListView.setItemAnimator(new DefaultItemAnimator());
            appListView.setAdapter(applistAdapter);
        }
    }
}
