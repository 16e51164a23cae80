/*
 * Fragment that lists the entries stored as JSON under "app_hide" in default shared preferences.
 * onCreateView inflates activity_hide_list. onViewCreated looks up the RecyclerView and the
 * pull-to-refresh layout in the view it is given, loads the list through loadAppList, and binds it
 * to a HiddenAppsAdapter with a vertical LinearLayoutManager. onViewCreated finds nothing unless the
 * view passed to it is the one onCreateView inflates.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baoyz.widget.PullRefreshLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class HideList extends Fragment {

    public RecyclerView recyclerView;
    /**
     * Replaced by whatever loadAppList returns. If that is null, no adapter is set.
     */
    public ArrayList<String> hiddenApps = new ArrayList<>();
    public HiddenAppsAdapter adapter;
    public Context context;
    public PullRefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState){
        return inflater.inflate(com.melrarel.phonelauncher.iphone.icamera.R.layout.activity_hide_list, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){

        recyclerView = view.findViewById(com.melrarel.phonelauncher.iphone.icamera.R.id.recy_applist);
        // The Context from getActivity() is kept in a field and used for both the preferences lookup and the
        // adapter.
        context = getActivity();
        hiddenApps = loadAppList("app_hide", context);
        refreshLayout = view.findViewById(com.melrarel.phonelauncher.iphone.icamera.R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                hiddenApps = loadAppList("app_hide", context);
                if (hiddenApps != null) {
                    adapter = new HiddenAppsAdapter(hiddenApps, context);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    recyclerView.setAdapter(adapter);
                }
                refreshLayout.setRefreshing(false);
            }
        });
        // When loadAppList gives null, nothing is attached: the RecyclerView gets no adapter and
        // shows no rows.
        if (hiddenApps != null) {
            adapter = new HiddenAppsAdapter(hiddenApps, context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
        }
    }



    /**
     * Reads the string stored at the given key, which is null when the key is absent.
     * It parses that string with Gson using the Type taken from an anonymous
     * TypeToken<ArrayList<String>> subclass, and the list type of the result relies on that Type.
     */
    public ArrayList<String> loadAppList(String key, Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String json = prefs.getString(key, null);
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        Gson gson = new Gson();
        return gson.fromJson(json, type);

    }
}
