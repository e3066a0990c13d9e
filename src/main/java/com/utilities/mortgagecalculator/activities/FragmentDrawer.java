/*
 * Navigation drawer fragment that builds its item list from a string-array resource and colors its
 * header with the saved body theme color. onCreate reads the preferences and labels. onCreateView
 * turns the labels into DrawerItem objects, hides the rate-app entry unless the user likes the app
 * and has used it at least three times, and sets up a RecyclerView with a touch listener.
 * drawerLayout, headerView, drawerToggle and drawerListener are not set here; the hosting activity
 * assigns them after it finds this fragment.
 */
package com.utilities.mortgagecalculator.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stockprofitcalculator.stockaveragecalculator.R;

import compat.IndexedAction;

import java.util.ArrayList;

import app.ui.CalculatorHost;
import app.ui.DrawerToggle;
import app.ui.RecyclerTouchListener;

import adapters.DrawerAdapter;

import model.DrawerItem;

@SuppressLint("NewApi")
public class FragmentDrawer extends Fragment {
    public CalculatorHost drawerListener;

    public DrawerLayout drawerLayout;
    public RecyclerView recyclerView;
    public View headerView;
    public DrawerToggle drawerToggle;

    /**
     * Static, so every instance shares the labels loaded by the latest onCreate. onCreateView
     * needs onCreate to have filled it first.
     */
    public static String[] navLabels;
    /**
     * Holds the DrawerItem objects built in onCreateView, in label order and without a hidden
     * rate-app entry. This list is what the DrawerAdapter is given.
     */
    public ArrayList navItems;
    public RelativeLayout headerContainer;

    public String bodyColor;
    /**
     * Usage count read from preferences. The activity adds one to the stored value each time its
     * onCreate runs.
     */
    public int usageCount;
    public Boolean likeApp;
    public String rateAppLabel;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        navItems = new ArrayList<>();

        // This is the same preference file and keys the main activity uses. Defaults: likeApp
        // true, usage count 0.
        SharedPreferences ratings = getActivity().getSharedPreferences(requireContext().getResources().getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        likeApp = ratings.getBoolean("com.utilities.mortgagecalculator.like_app", true);
        usageCount = ratings.getInt("com.utilities.mortgagecalculator.count_usage", 0);

        bodyColor = ratings.getString("com.utilities.mortgagecalculator.theme_color_body",
                requireContext().getResources().getString(R.string.default_body_color));
        // Compared case-insensitively with each label in onCreateView to pick out the rate-app
        // entry.
        rateAppLabel = requireContext().getResources().getString(R.string.nav_item_rate_app);

        // Load the labels of the items in the nav drawer
        navLabels = getActivity().getResources().getStringArray(R.array.nav_drawer_labels);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        
        Log.d("bodyColor", "test");   
        headerContainer = view.findViewById(R.id.nav_header_container);
        // Color.parseColor throws IllegalArgumentException if the stored body color is not a valid
        // color string such as #RRGGBB.
        headerContainer.setBackgroundColor(Color.parseColor(bodyColor));
        recyclerView = view.findViewById(R.id.drawerList);
        int i = 0;
        while (i < navLabels.length) {
            // the rate-app item is only shown to users who like the app and used it at least 3 times
            if (!(likeApp && usageCount >= 3) && navLabels[i].equalsIgnoreCase(rateAppLabel)) {
                i++;
            } else {
                // init each navItem
                DrawerItem navItem = new DrawerItem();
                navItem.title = navLabels[i];
                navItems.add(navItem);
                i++;
            }
        }
        // set the recyclerview with customized adapter and customized layout manager
        DrawerAdapter drawerAdapter = new DrawerAdapter(getActivity(), navItems);
        recyclerView.setAdapter(drawerAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new IndexedAction(26, this)));
        return view;
    }


}
