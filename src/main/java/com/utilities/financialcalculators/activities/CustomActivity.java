/*
 * Provides the shared screen shell for the calculator activities: onCreate inflates the layout and
 * looks up the toolbar, tab strip, pager and navigation drawer, then leaves tabLayout and
 * viewPager for subclasses to fill after they call super.onCreate. Theme colors live in the app's
 * private preferences file. onCreate, onResume and the color picker callback all reread them
 * through applyThemeColors, which tints the status bar, toolbar, tabs, drawer background and
 * drawer header. Drawer taps arrive from FragmentDrawer through onDrawerItemClick and are
 * dispatched by title.
 */
package com.utilities.financialcalculators.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import app.core.common.util.AppUtils;
import app.core.common.util.LikeAppPrompt;
import com.google.android.material.tabs.TabLayout;
import com.stockprofitcalculator.stockaveragecalculator.R;
import com.utilities.financialcalculators.colorpicker.ColorPickerDialog;
import com.utilities.financialcalculators.colorpicker.ColorSwatch;
import com.utilities.financialcalculators.mortgage.AdvancedMortgageCalculatorActivity;

public class CustomActivity extends androidx.appcompat.app.e implements FragmentDrawer.DrawerItemListener{
	/**
	 * Set to true by onBackPressed and reset to false in onCreate.
	 */
	private boolean backPressed;
	private FragmentDrawer fragmentDrawer;
	/**
	 * Protected so subclasses can add tabs and an adapter; it stays null until onCreate has run.
	 */
	protected TabLayout tabLayout; 
	protected Toolbar toolbar;
	protected ViewPager viewPager;

	private Window window;
	private DrawerLayout drawerLayout;

	/**
	 * Hex strings such as "#3366CC" that are passed to Color.parseColor; each applyThemeColors
	 * call overwrites them from preferences.
	 */
	public String bodyColor;
	public String topMenuColor;
	public boolean gradientEnabled;
	public boolean customTopMenuColorEnabled;

	public void showColorPicker(){        
		// bodyColor must be a parsable color string here; onCreate loads it from preferences
		// before its first call.
		int initialColor = Color.parseColor(bodyColor);
		Resources res = getApplicationContext().getResources();
		int [] topColors = res.getIntArray(R.array.colors_array);
		final ColorPickerDialog cp = new ColorPickerDialog();
		// Offers the colors from R.array.colors_array in rows of five, with the current body color
		// preselected.
		cp.initialize(
				R.string.title_color_picker, // Title
				topColors, // Colors array
				initialColor, // Current Color
				5, // Column Size
				topColors.length // Available Colors
			);
		cp.setOnColorSelectedListener(new ColorSwatch.ColorSwatchListener(){
				@Override
				public void onColorSelected(int color){
					// Masking with 0xFFFFFF drops the alpha byte, so the int color 0xFF3366CC is
					// stored as "#3366CC".
					bodyColor = String.format("#%06X", (0xFFFFFF & color)); // Save color that user selected as bodyColor
					topMenuColor = String.format("#%06X", (0xFFFFFF & AppUtils.adjustColor(bodyColor, 0.7))); // Derive the top menu color from the body color.

					// Save the colors
					SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = sharedPreferences.edit();
					// Both colors are written before applyThemeColors runs, because it rereads
					// them from preferences rather than using these fields.
					editor.putString("com.utilities.mortgagecalculator.theme_color_top_menu", topMenuColor);
					editor.putString("com.utilities.mortgagecalculator.theme_color_body", bodyColor);
					// commit writes synchronously, so the read in applyThemeColors on the next
					// line already sees the new values.
					editor.commit();

					applyThemeColors();
				}
			});
		// The selection arrives later through the listener; until it fires, nothing is saved or
		// applied.
		cp.show(getFragmentManager(), "colorpicker");
	}	

	/**
	 * Rereads all four theme settings and repaints. It needs window, toolbar, tabLayout,
	 * drawerLayout and fragmentDrawer to be assigned, so it only works once onCreate has set them.
	 */
	public void applyThemeColors(){
		SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);
		bodyColor = sharedPreferences.getString("com.utilities.mortgagecalculator.theme_color_body", getApplicationContext().getResources().getString(R.string.default_body_color));
		topMenuColor = sharedPreferences.getString("com.utilities.mortgagecalculator.theme_color_top_menu", getApplicationContext().getResources().getString(R.string.default_top_menu));
		gradientEnabled = sharedPreferences.getBoolean("com.utilities.mortgagecalculator.theme_color_enable_gradient_effect", true);
		customTopMenuColorEnabled = sharedPreferences.getBoolean("com.utilities.mortgagecalculator.theme_color_enable_custom_top_menu_color", true);

		// When the custom top color is turned off, the stored top color is ignored and replaced by
		// one derived from the body color with factor 0.7.
		if(!customTopMenuColorEnabled)
			topMenuColor = String.format("#%06X", (0xFFFFFF & AppUtils.adjustColor(bodyColor, 0.7))); // Derive the top menu color from the body color.

		// The status bar is tinted only on Lollipop and later, with the top color adjusted by
		// factor 0.5.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			window.setStatusBarColor(AppUtils.adjustColor(topMenuColor, 0.5));

		toolbar.setBackgroundColor(Color.parseColor(topMenuColor));
		tabLayout.setBackgroundColor(Color.parseColor(topMenuColor));
		// The tab indicator uses the body color adjusted by factor 1.5.
		tabLayout.setSelectedTabIndicatorColor(AppUtils.adjustColor(bodyColor, 1.5));

		Boolean gradientEnabled = sharedPreferences.getBoolean("com.utilities.mortgagecalculator.theme_color_enable_gradient_effect", true);
		if(gradientEnabled){        
			// A three-stop vertical gradient made of the body color itself and then its 1.4 and
			// 1.1 adjustments from AppUtils.
			GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { Color.parseColor(bodyColor), AppUtils.adjustColor(bodyColor, 1.4), AppUtils.adjustColor(bodyColor, 1.1) });
			// From Jelly Bean on, setBackground is used; older versions take the
			// setBackgroundDrawable path.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
				drawerLayout.setBackground(gd);
			else
				drawerLayout.setBackgroundDrawable(gd);        
		}
		else{        
			// With the gradient turned off, the drawer layout gets a flat body color.
			drawerLayout.setBackgroundColor(Color.parseColor(bodyColor));
		}
		
		// Update nav menu color here.
		fragmentDrawer.updateHeaderColor(bodyColor);
		
	}

	@Override
	public void onDrawerItemClick(View view, String navigationTitle){
		handleDrawerItem(navigationTitle);
	}

	/**
	 * Titles are matched by exact, case-sensitive comparison with the drawer labels; a title with
	 * no matching case does nothing.
	 */
	private void handleDrawerItem(String navigationTitle){
		String packageName = getPackageName();
		Intent intent;
		switch(navigationTitle){
			case "Rate App":
			{
				AppUtils.rateApp(this);
				break;
			}
			case "Themes":
			{
				showColorPicker();
			}
			break;
			case "Advanced Mortgage Calculator":
			{
				intent = new Intent(this, AdvancedMortgageCalculatorActivity.class);
				startActivity(intent);
			}
			break;
			case "Share App":
			{
				intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				// The share text ends with this app's own package name, so the link points at its
				// store listing.
				String shareBodyText = "Hi, check out this Stock Calculator app for android. https://play.google.com/store/apps/details?id=" + packageName;
				intent.putExtra(Intent.EXTRA_SUBJECT, "Best Financial Calculator App");
				intent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
				// Wrapping the intent in a chooser lets the user pick the target app each time.
				intent = Intent.createChooser(intent, "Share via");
				startActivity(intent);
			}
			break;
			case "Remove Ads":
			{
				// Only this launch is wrapped: if startActivity fails here, a toast is shown,
				// while the other external links below are not caught.
				try{
					intent = new Intent(Intent.ACTION_VIEW,
										Uri.parse("https://play.google.com/store/apps/details?id=com.example.pro"));
					startActivity(intent);
				}
				catch(Exception e){
					Toast toast =
						Toast.makeText(getApplicationContext(),
									   "An error has occurred, sorry for the inconveniences.",
									   Toast.LENGTH_LONG);
					toast.show();
				}
			}
			break;
			case "Web Version":
			{
				intent = new Intent(Intent.ACTION_VIEW,
									Uri.parse("https://webapp.example/calculator"));
				startActivity(intent);
			}
			break;
			case "More Apps...":
			{
				intent = new Intent(this, OtherAppActivity.class);
				startActivity(intent);
			}
			break;
			case "Facebook Like":
			{
				intent = new Intent(Intent.ACTION_VIEW,
									Uri.parse("https://www.facebook.com/example-page-0000000000"));
				startActivity(intent);
			}
			break;
			case "Settings":{
				// Started for a result with request code 1; onResume reapplies the theme when the
				// user returns.
				Intent i = new Intent(CustomActivity.this, SettingsActivity.class);
				startActivityForResult(i, 1);
				break;
			}
			case "About":{
				Intent i = new Intent(this, AboutActivity.class);
				startActivity(i);
				break;
			}
		}
	}

	@Override
	public void onBackPressed(){
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.main_layout);
		// If C(Gravity.START) on the drawer returns true, d(Gravity.START) is called in place of
		// the default back handling.
		if(drawer.C(Gravity.START)){
			drawer.d(Gravity.START);
		}
		else{
			super.onBackPressed();
		}
		// backPressed becomes true whichever branch ran.
		backPressed = true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, which would otherwise find
		// no views.
		setContentView(R.layout.activity_custom);

		// Get preferences
		SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);
		// The editor is opened here but is only used for the usage counter after the reads.
		SharedPreferences.Editor editor = sharedPreferences.edit();
		Boolean likeAppEnabled = sharedPreferences.getBoolean("com.utilities.mortgagecalculator.like_app", true);
		int usageCount = sharedPreferences.getInt("com.utilities.mortgagecalculator.count_usage", 0);
		// These reads mirror applyThemeColors; bodyColor must be set before showColorPicker below
		// parses it.
		bodyColor = sharedPreferences.getString("com.utilities.mortgagecalculator.theme_color_body", getApplicationContext().getResources().getString(R.string.default_body_color));
		topMenuColor = sharedPreferences.getString("com.utilities.mortgagecalculator.theme_color_top_menu", getApplicationContext().getResources().getString(R.string.default_top_menu));
		gradientEnabled = sharedPreferences.getBoolean("com.utilities.mortgagecalculator.theme_color_enable_gradient_effect", true);
		customTopMenuColorEnabled = sharedPreferences.getBoolean("com.utilities.mortgagecalculator.theme_color_enable_custom_top_menu_color", true);

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		this.G(toolbar);
		z().t(true);

		// Tabs

		tabLayout = (TabLayout) findViewById(R.id.tab_layout);
		// Kept for applyThemeColors, which tints the status bar through it.
		window = getWindow();

		tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
		// Subclasses set the adapter for this pager after super.onCreate returns.
		viewPager = (ViewPager) findViewById(R.id.pager);

		// Only b has a body: it moves the pager to the index returned by tab.e(). c and a do
		// nothing.
		tabLayout.setOnTabSelectedListener(new TabLayout.c(){

				@Override
				public void b(TabLayout.f tab){
					viewPager.setCurrentItem(tab.e());
				}

				@Override
				public void c(TabLayout.f tab){
				}

				@Override
				public void a(TabLayout.f tab){
				}
			});

		// Navigation drawer
		fragmentDrawer =
			(FragmentDrawer) q().c(R.id.fragment_navigation_drawer);
		// Gives the drawer the same main_layout and toolbar that this activity uses.
		fragmentDrawer.setUp(R.id.fragment_navigation_drawer,
								  (DrawerLayout) findViewById(R.id.main_layout), toolbar);
		// Registers this activity so that drawer taps reach onDrawerItemClick.
		fragmentDrawer.setDrawerListener(this);
		// Must be assigned before applyThemeColors at the end of onCreate, which sets its
		// background.
		this.drawerLayout = (DrawerLayout) findViewById(R.id.main_layout);

		// Actions depending on usage

		if(likeAppEnabled)
			LikeAppPrompt.show(CustomActivity.this);

		backPressed = false;

		// On the first creation the counter is 0, so the color picker opens; the counter is then
		// stored as 1, and later creations skip the picker.
		if(usageCount == 0){
			// Show the customization
			showColorPicker();
		}

		// Increase usage counter by 1 each time the activity is created
		editor.putInt("com.utilities.mortgagecalculator.count_usage", ++usageCount);
		// For example, a stored count of 4 becomes 5 on this creation; the prefix increment means
		// the new value is the one stored.
		editor.commit();

		// Apply theme colors to menus
		applyThemeColors();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	@Override
	public void onDestroy(){
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		String packageName = getPackageName();
		switch(item.getItemId()){
			case R.id.action_rate:

				AppUtils.rateApp(this);
				return true;

			case R.id.action_share:

				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				String shareBodyText =
					"Hey, check out this Stock Calculator app for android. https://play.google.com/store/apps/details?id=" +
					packageName;
				intent.putExtra(Intent.EXTRA_SUBJECT, "Best Financial Calculator App");
				intent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
				startActivity(Intent.createChooser(intent, "Share via"));

				return true;

			default:

				// Every item, including unknown ones, is reported as handled, so none is passed on
				// to the superclass.
				return true;
		}
	}

	@Override
	public void onResume(){
		super.onResume();
		// Reapplies the stored colors each time the screen returns to the foreground, for example
		// after the settings screen closes.
		applyThemeColors();
	}
}
