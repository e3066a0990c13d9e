/*
 * Main screen with a toolbar, a two-tab pager and a navigation drawer, themed from colors kept in
 * shared preferences. onCreate reads the preferences and hides the action bar. It connects the
 * drawer fragment to the DrawerLayout and to this activity as its CalculatorHost, shows the rate
 * dialog, builds the tabs and pager, and stores one more usage before calling applyThemeColors.
 * applyThemeColors rereads the color preferences and paints the status bar, toolbar, tabs, body
 * and drawer header. It uses window, toolbar, tabLayout, drawerLayout and the drawer's header
 * view, so it can run only after onCreate has set them.
 */
package com.utilities.mortgagecalculator.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.stockprofitcalculator.stockaveragecalculator.R;

import tabsupport.TabSelectionListener;

import app.ui.CalculatorHost;
import app.ui.DrawerToggle;
import app.ui.IndexedRunnable;

import adapters.TabPagerAdapter;

import common.ColorUtils;

public class StockAverageCalculatorActivity extends AppCompatActivity implements CalculatorHost  {

	public FragmentDrawer fragmentDrawer;
	public DrawerLayout drawerLayout;
	public Toolbar toolbar;
	public TabLayout tabLayout;
    public ViewPager viewPager;
    public String bodyColor;
    public String topMenuColor;
    public Window window;
    
    @Override
    public final void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.main_layout);
        // Back closes an open start drawer first. The default back handling runs only when the
        // drawer is already closed.
        boolean drawerOpen = drawer.isDrawerOpen(GravityCompat.START);
		if (!drawerOpen) {
            super.onBackPressed();
        } else {
            drawer.closeDrawers();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //-----------Preparation-------------
		SharedPreferences ratings =  getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = ratings.edit();
		// Read here and written back as usageCount + 1 at the end of onCreate, so the stored count
		// grows by one on every onCreate.
		int usageCount = ratings.getInt("com.utilities.mortgagecalculator.count_usage",0);
		bodyColor = ratings.getString("com.utilities.mortgagecalculator.theme_color_body",
										getApplicationContext().getResources().getString(R.string.default_body_color));

		topMenuColor = ratings.getString("com.utilities.mortgagecalculator.theme_color_top_menu",
										getApplicationContext().getResources().getString(R.string.default_top_menu));

		ratings.getBoolean("com.utilities.mortgagecalculator.theme_color_enable_gradient_effect", 
															true);
		ratings.getBoolean("com.utilities.mortgagecalculator.theme_color_enable_custom_top_menu_color",
														true);
		//--------Create toolbar----------
        // Custom Toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Remove Titlebar
        getSupportActionBar().hide();

		//create tab layout
		tabLayout = findViewById(R.id.tab_layout);
		
		// Kept for applyThemeColors, which sets the status bar color through it.
		window = this.getWindow();

		getIntent().getBooleanExtra
			("com.utilities.mortgagecalculator.first_startup",
			 true);     

        FragmentManager fm = getSupportFragmentManager();

		// Fragment navigation drawer set
        fragmentDrawer = (FragmentDrawer) fm.findFragmentById(R.id.fragment_navigation_drawer);
		
		// Set drawer
		DrawerLayout dl = findViewById(R.id.main_layout);
		
		// The activity fills these drawer fields, not the fragment. If the layout has no fragment
		// with id fragment_navigation_drawer, fragmentDrawer is null and these lines throw.
		fragmentDrawer.headerView = fragmentDrawer.getActivity().findViewById(R.id.fragment_navigation_drawer);
		fragmentDrawer.drawerLayout = dl;
		fragmentDrawer.drawerToggle = new DrawerToggle(fragmentDrawer, fragmentDrawer.getActivity(), dl, toolbar, toolbar);
		// The toggle is registered as the drawer listener, so it receives the drawer's open and
		// close events.
		fragmentDrawer.drawerLayout.setDrawerListener(fragmentDrawer.drawerToggle);
		// post queues the runnable on the view's message queue, so it runs after onCreate has
		// returned.
		fragmentDrawer.drawerLayout.post(new IndexedRunnable(18, fragmentDrawer));
		
		// Gives the drawer fragment this activity as its CalculatorHost.
		fragmentDrawer.drawerListener = this;

        drawerLayout = findViewById(R.id.main_layout);

		// Display rate dialog
		boolean likeApp  = ratings.getBoolean("com.utilities.mortgagecalculator.like_app",true);
		// Here the rate dialog is shown only while like_app is true, which is the default.
		// onResume calls showRateDialog again without this check.
		if(likeApp)
			ColorUtils.showRateDialog(this);
		

        // Insert two Tabs
		TabLayout.Tab averageTab = tabLayout.newTab();
		averageTab.setText("Average Calculator");
		tabLayout.addTab(averageTab);
		TabLayout.Tab profitTab = tabLayout.newTab();
		profitTab.setText("Profit Calculator");
		tabLayout.addTab(profitTab);
		// GRAVITY_FILL makes the two tabs share the full width of the tab bar.
		tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

		// Pager showing one page per tab
		viewPager = findViewById(R.id.pager);
		// Given the tab count, which is 2 here, so the pager has one page per tab.
		TabPagerAdapter pagerAdapter = new TabPagerAdapter(fm, tabLayout.getTabCount());
		viewPager.setAdapter(pagerAdapter);
		// Swiping between pages moves the tab selection to match.
		TabLayout.TabLayoutOnPageChangeListener pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
		viewPager.addOnPageChangeListener(pageChangeListener);
    
		// Tab Selected listener 
        tabLayout.setOnTabSelectedListener(new TabSelectionListener(this, 1));
		
		// commit writes the new count synchronously, before the theme is applied.
		editor.putInt("com.utilities.mortgagecalculator.count_usage", usageCount + 1);
		editor.commit();
		// Called last because it needs toolbar, tabLayout, window, drawerLayout and the drawer's
		// headerContainer to be set already.
		applyThemeColors();
    }

	@Override
	public final void onDestroy() {
        super.onDestroy();
    }
	
	
	// apply theme colors of this app (bodyColor, topMenuColor)
	public final void applyThemeColors() {
		
		SharedPreferences ratings =  getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);
		
		//body color
		bodyColor = ratings.getString("com.utilities.mortgagecalculator.theme_color_body",
									  getApplicationContext().getResources().getString(R.string.default_body_color));

		//topMenuColor
		topMenuColor = ratings.getString("com.utilities.mortgagecalculator.theme_color_top_menu",
											getApplicationContext().getResources().getString(R.string.default_top_menu));

		//gradientEffect
		ratings.getBoolean("com.utilities.mortgagecalculator.theme_color_enable_gradient_effect", 
															true);										

		//syncWithBodyColor
		boolean syncWithBodyColor = ratings.getBoolean("com.utilities.mortgagecalculator.theme_color_enable_custom_top_menu_color",
														true);
	                                                                  
		//derive the top menu color from the body color
        if (!syncWithBodyColor) {                         
			// Used only when the custom top-menu flag is false. The body color is scaled by 0.7,
			// its alpha byte is masked off, and the rest is printed as six hex digits. Example: a
			// scaled value of 0xFF123456 becomes "#123456".
			topMenuColor = String.format("#%06X", ColorUtils.scaleColor(bodyColor, 0.7) & 0xffffff);
			}
		
		
		//apply top menu and tablayout color
		window.setStatusBarColor(ColorUtils.scaleColor(topMenuColor,0.50));
		// Color.parseColor throws IllegalArgumentException if the top menu color string is
		// malformed. The same string is parsed for the toolbar and for the tabs.
		toolbar.setBackgroundColor(Color.parseColor(topMenuColor));
		tabLayout.setBackgroundColor(Color.parseColor(topMenuColor));

		//apply tablayout color
		tabLayout.setSelectedTabIndicatorColor(ColorUtils.scaleColor(bodyColor,1.5));


		// apply body background

		//gradientEffect
		boolean enabled  = ratings.getBoolean("com.utilities.mortgagecalculator.theme_color_enable_gradient_effect",true);
		// With the gradient flag on (default true), the body fades from top to bottom through the
		// body color and its scaleColor variants at 1.4 and 1.1. With the flag off, the body is
		// one flat color.
		if(enabled) {
			
			GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
			int[] colors = new int[]{Color.parseColor(bodyColor), ColorUtils.scaleColor(bodyColor, 1.4), ColorUtils.scaleColor(bodyColor, 1.1)};
			
			GradientDrawable gd = new GradientDrawable(orientation, colors);
			drawerLayout.setBackground(gd);
			
		}else {
			
			drawerLayout.setBackgroundColor(Color.parseColor(bodyColor));
		}	

		//apply navigation drawer header color
		String headerColor = bodyColor;
		// The header always gets a gradient, with factors 1.5 and 1.2, whatever the gradient flag
		// says. headerContainer is set only once the drawer's onCreateView has run.
		int[] headerColors = new int[]{Color.parseColor(headerColor), ColorUtils.scaleColor(headerColor, 1.5), ColorUtils.scaleColor(headerColor, 1.2)};
		GradientDrawable headerDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, headerColors);
		fragmentDrawer.headerContainer.setBackground(headerDrawable);

	}

    @Override
    public final void onResume() {
        super.onResume();
		// Runs on every resume, including the one right after onCreate, and does not check
		// like_app.
		ColorUtils.showRateDialog(this);
    }
}
